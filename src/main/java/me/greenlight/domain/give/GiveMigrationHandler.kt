/*
 * Opens the Give dashboard for the active child in one of two ways, chosen by the ssgV2 feature
 * toggle on each call. When the toggle is on, it shows GiveHostFragment keyed by the child id.
 * When it is off, it hands the activity's fragment manager and container to GiveSDK along with
 * child details chosen by the user's role.
 */
package me.greenlight.domain.give

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.give.GiveSDK
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.spend.featuretoggle.SpendFeatureToggles
import me.greenlight.ssg.give.GiveHostFragment

class GiveMigrationHandler @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val settings: Settings,
) {
    fun openGiveDashboard(
        activity: FragmentActivity,
        containerId: Int,
        activeChild: ActiveChild,
    ) {
        when (ssgV2Enabled()) {
            true -> {
                activity.openFragment(TAG) {
                    // The child id is converted to a string, and the second argument is passed as
                    // null.
                    GiveHostFragment.newInstance(childId = activeChild.id.toString(), null)
                }
            }

            false -> {
                // For a child user the view is not a parent view and the first name and image are
                // sent as empty strings. For any other role they come from the active child, with
                // a null image becoming empty.
                GiveSDK.open(
                    fragmentManager = activity.supportFragmentManager,
                    containerId = containerId,
                    isParentView = settings.userRole.isChild().not(),
                    childFirstName = if (settings.userRole.isChild()) "" else activeChild.firstName,
                    childProfileImageUrl = if (settings.userRole.isChild()) "" else activeChild.imageUrl.orEmpty(),
                    childCardId = activeChild.cardId
                )
            }
        }
    }

    private fun ssgV2Enabled() =
        featureToggleProvider.isFeatureToggleEnabled(SpendFeatureToggles.ssgV2)


    companion object {
        // Used as the fragment tag when the host fragment is opened.
        private const val TAG = "GiveMigrationHandler"
    }
}
