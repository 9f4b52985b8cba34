package me.greenlight.domain.save

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.isAboveThirteen
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.rewards.cashback.ChildCashbackFragment
import me.greenlight.rewards.cashback.ParentCashbackFragment
import me.greenlight.rewards.savingsrewards.ChildSavingsRewardsFragment
import me.greenlight.rewards.savingsrewards.ParentSavingsRewardsFragment
import me.greenlight.save.SaveSDK
import me.greenlight.save.ui.save.SaveFlowType
import me.greenlight.spend.featuretoggle.SpendFeatureToggles
import me.greenlight.ssg.save.SaveHostFragment

/**
 * A class that handles migration from legacy save to SSG v2 depending on a feature toggle.
 */
class SaveMigrationHandler @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val settings: Settings,
) {

    // region Public methods

    /**
     * Navigates to save dashboard using a Deeplink
     */
    fun navigateToSaveSsgDeeplink(context: Context, deeplink: Uri, childId: String?): Boolean {
        // With the toggle off this returns false, reporting that nothing was opened; the toggle is
        // read fresh on every call.
        if (!ssgV2Enabled()) {
            return false
        }

        // When using ssg v2, we need the childId from the url parameters to know which child's dashboard to open.
        return if (childId.isNullOrBlank()) {
            // Null, empty and whitespace-only ids all land here: an error is logged and false is
            // returned without navigating.
            GLLog.e(TAG, "parent deeplink should have childId url parameter.")
            false
        } else {
            // The incoming deeplink is passed to SaveHostFragment as received, together with the
            // child id.
            context.openFragment(TAG) {
                SaveHostFragment.newInstance(childId, deeplink)
            }
            true
        }
    }

    /**
     * Navigates to Parent Save Dashboard using legacy navigation.
     */
    fun navigateToParentSaveDashboard(
        legacyNavigation: LegacyNavigation,
        parentFragmentManager: FragmentManager,
        activeChild: ActiveChild,
    ) = navigateToParentDashboard(activeChild, parentFragmentManager) { fragment ->
        legacyNavigation.openFragment { fragment }
    }

    /**
     * Navigates to Parent Save Dashboard.
     */
    fun navigateToParentSaveDashboard(
        activity: FragmentActivity,
        errorLogTag: String,
        activeChild: ActiveChild,
    ) = navigateToParentDashboard(activeChild, activity.supportFragmentManager) { fragment ->
        activity.openFragment(errorLogTag) { fragment }
    }

    /** Navigates to Child Save Dashboard. */
    fun navigateToChildSaveDashboard(
        parentFragmentManager: FragmentManager,
        activeChild: ActiveChild,
    ) {
        // Unlike the parent dashboard, the new flow here commits its own transaction. It replaces
        // the refresh container's content using enter, exit, pop-enter and pop-exit animations,
        // and adds the change to the back stack so Back returns to the previous screen.
        if (ssgV2Enabled()) {
            // No deeplink is passed, so only the child id reaches the host fragment.
            val fragment = SaveHostFragment.newInstance(activeChild.id.toString(), null)
            parentFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.navigation_enter_from_right_long,
                    R.anim.navigation_fade_out,
                    R.anim.navigation_enter_from_left_long,
                    R.anim.navigation_fade_out,
                )
                .addToBackStack(null)
                .replace(R.id.frameLayout_refresh_container, fragment)
                .commit()
        } else {
            // The legacy child dashboard gets the same argument bundle as the parent dashboard
            // under the tag "ChildSaveFragment"; a null image URL is sent as an empty string.
            SaveSDK.open(
                fragmentManager = parentFragmentManager,
                fragmentTag = "ChildSaveFragment",
                containerId = R.id.frameLayout_refresh_container,
                childName = activeChild.firstName,
                childCardId = activeChild.cardId,
                childImageUrl = activeChild.imageUrl ?: "",
                fragmentArgs = bundleOf(
                    "SAVE_FLOW_TYPE_KEY" to SaveFlowType.DEFAULT,
                    "IS_CHILD_ABOVE_THIRTEEN_KEY" to activeChild.isAboveThirteen(),
                    "CHILD_PRONOUN_KEY" to activeChild.sheHeThey,
                ),
            )
        }
    }

    /** Navigates to the screen for creating a saving goal using legacy navigation. */
    fun navigateToCreateSavingGoal(
        legacyNavigation: LegacyNavigation,
        parentFragmentManager: FragmentManager,
        activeChild: ActiveChild,
    ) = navigateToCreateSavingGoal(activeChild, parentFragmentManager) { fragment ->
        legacyNavigation.openFragment { fragment }
    }

    /** Navigates to the screen for creating a saving goal. */
    fun navigateToCreateSavingGoal(activity: FragmentActivity, activeChild: ActiveChild) =
        navigateToCreateSavingGoal(activeChild, activity.supportFragmentManager) { fragment ->
            activity.openFragment(TAG) { fragment }
        }

    /** Navigates to save settings on Paid Interest. */
    fun navigateToParentPaidInterest(
        legacyNavigation: LegacyNavigation,
        parentFragmentManager: FragmentManager,
        activeChild: ActiveChild,
    ) = navigateToParentPaidInterest(activeChild, parentFragmentManager) { fragment ->
        legacyNavigation.openFragment { fragment }
    }

    /** Navigates to save settings on Paid Interest. */
    fun navigateToParentPaidInterest(activity: FragmentActivity, activeChild: ActiveChild) =
        navigateToParentPaidInterest(activeChild, activity.supportFragmentManager) { fragment ->
            activity.openFragment(TAG) { fragment }
        }

    /** Navigates to save settings on Round Ups. */
    fun navigateToRoundupsSettings(
        parentFragmentManager: FragmentManager,
        activeChild: ActiveChild,
    ) = SaveSDK.open(
        fragmentManager = parentFragmentManager,
        fragmentTag = "RoundUpsSettingsFragment",
        containerId = R.id.frameLayout_refresh_container,
        childName = activeChild.firstName,
        childCardId = activeChild.cardId,
    )

    /**
     * In the legacy flow this opens the save screen with the OPEN_SAVINGS_GOAL flow type; with the
     * toggle on it opens the save dashboard instead.
     */
    fun navigateToFirstSavingGoal(activity: FragmentActivity, activeChild: ActiveChild) {
        navigateToLegacySavingGoalOrSsgV2SaveDashboard(
            activity = activity,
            activeChild = activeChild,
            legacyFlowType = SaveFlowType.OPEN_SAVINGS_GOAL,
        )
    }

    /**
     * Same routing as navigateToFirstSavingGoal, but the legacy flow type is EDIT_SAVINGS_GOAL.
     */
    fun navigateToEditFirstSavingGoal(activity: FragmentActivity, activeChild: ActiveChild) {
        navigateToLegacySavingGoalOrSsgV2SaveDashboard(
            activity = activity,
            activeChild = activeChild,
            legacyFlowType = SaveFlowType.EDIT_SAVINGS_GOAL,
        )
    }

    fun navigateToGreenlightSavingRewards(
        activeChild: ActiveChild,
        openFragment: (Fragment) -> Unit,
    ) {
        if (ssgV2Enabled()) {
            val deeplink = saveUriBuilder(activeChild.id.toString())
                .appendPath("save-boost")
                .appendPath("saving-rewards")
                .build()
            openFragment(ssgSaveParentOrChildFragment(activeChild.id.toString(), deeplink))
        } else {
            // The legacy screen is chosen by the signed-in user's role from settings, not by
            // activeChild: non-child roles get the parent fragment.
            if (!settings.userRole.isChild()) {
                openFragment(ParentSavingsRewardsFragment.newInstance())
            } else {
                openFragment(ChildSavingsRewardsFragment.newInstance())
            }
        }
    }

    fun navigateToCashBack(
        activeChild: ActiveChild,
        openFragment: (Fragment) -> Unit,
    ) {
        if (ssgV2Enabled()) {
            val deeplink = saveUriBuilder(activeChild.id.toString())
                .appendPath("save-boost")
                .appendPath("cash-back")
                .build()
            openFragment(ssgSaveParentOrChildFragment(activeChild.id.toString(), deeplink))
        } else {
            // As with savings rewards, the parent or child legacy fragment is picked by
            // settings.userRole.
            if (!settings.userRole.isChild()) {
                openFragment(ParentCashbackFragment.newInstance())
            } else {
                openFragment(ChildCashbackFragment.newInstance())
            }
        }
    }

    // endregion

    // region Private utils

    private fun navigateToParentDashboard(
        activeChild: ActiveChild,
        fragmentManager: FragmentManager,
        openFragment: (Fragment) -> Unit,
    ) {
        // The new-flow parent dashboard is the same SaveHostFragment as the child dashboard, with
        // no deeplink; it differs only in being shown through the caller's openFragment.
        if (ssgV2Enabled()) {
            openFragment(SaveHostFragment.newInstance(activeChild.id.toString(), null))
        } else {
            // fragmentManager is used only on this legacy branch; the new flow ignores it.
            SaveSDK.open(
                fragmentManager = fragmentManager,
                fragmentTag = "ParentSaveFragment",
                containerId = R.id.frameLayout_refresh_container,
                childName = activeChild.firstName,
                childCardId = activeChild.cardId,
                childImageUrl = activeChild.imageUrl ?: "",
                fragmentArgs = bundleOf(
                    "SAVE_FLOW_TYPE_KEY" to SaveFlowType.DEFAULT,
                    "IS_CHILD_ABOVE_THIRTEEN_KEY" to activeChild.isAboveThirteen(),
                    "CHILD_PRONOUN_KEY" to activeChild.sheHeThey,
                ),
            )
        }
    }

    /**
     * Shared by both public overloads. The new flow builds a URI, while the legacy flow needs the
     * fragment manager instead.
     */
    private fun navigateToCreateSavingGoal(
        activeChild: ActiveChild,
        fragmentManager: FragmentManager,
        openFragment: (Fragment) -> Unit,
    ) {
        if (ssgV2Enabled()) {
            val deeplink = saveUriBuilder(activeChild.id.toString())
                .appendPath("add-saving-goal")
                .build()
            openFragment(
                ssgSaveParentOrChildFragment(activeChild.id.toString(), deeplink),
            )
        } else {
            // The legacy tag depends on the role from settings: child users get
            // "ChildCreateSavingsGoalFragment", and every other role gets
            // "ParentCreateSavingsGoalFragment".
            val fragmentClassName = if (settings.userRole.isChild()) {
                "ChildCreateSavingsGoalFragment"
            } else {
                "ParentCreateSavingsGoalFragment"
            }
            // No argument bundle or image URL is passed on this route.
            SaveSDK.open(
                fragmentManager = fragmentManager,
                fragmentTag = fragmentClassName,
                containerId = R.id.frameLayout_refresh_container,
                childName = activeChild.firstName,
                childCardId = activeChild.cardId,
            )
        }
    }

    /**
     * Both branches ignore the user role. The new flow uses the save-boost/parent-paid-interest
     * path, and the legacy flow always uses "ParentPPIFragment".
     */
    private fun navigateToParentPaidInterest(
        activeChild: ActiveChild,
        fragmentManager: FragmentManager,
        openFragment: (Fragment) -> Unit,
    ) {
        if (ssgV2Enabled()) {
            val deeplink = saveUriBuilder(activeChild.id.toString())
                .appendPath("save-boost")
                .appendPath("parent-paid-interest")
                .build()
            openFragment(
                ssgSaveParentOrChildFragment(activeChild.id.toString(), deeplink),
            )
        } else {
            // The image URL falls back to an empty string when null, and no argument bundle is
            // passed.
            SaveSDK.open(
                fragmentManager = fragmentManager,
                fragmentTag = "ParentPPIFragment",
                containerId = R.id.frameLayout_refresh_container,
                childName = activeChild.firstName,
                childCardId = activeChild.cardId,
                childImageUrl = activeChild.imageUrl ?: "",
            )
        }
    }

    private fun navigateToLegacySavingGoalOrSsgV2SaveDashboard(
        activity: FragmentActivity,
        activeChild: ActiveChild,
        legacyFlowType: SaveFlowType,
    ) {
        if (ssgV2Enabled()) {
            // SSG v2 opens the save dashboard; the legacy flow opens the saving goal screen directly.
            activity.openFragment(TAG) {
                val deeplink = saveUriBuilder(activeChild.id.toString()).build()
                ssgSaveParentOrChildFragment(activeChild.id.toString(), deeplink)
            }
        } else {
            // Non-child roles get the parent dashboard tag. The caller's legacyFlowType is placed
            // in the bundle in place of DEFAULT, and no image URL is passed, unlike the dashboard
            // routes.
            val fragmentClassName = if (!settings.userRole.isChild()) {
                "ParentSaveFragment"
            } else {
                "ChildSaveFragment"
            }
            SaveSDK.open(
                fragmentManager = activity.supportFragmentManager,
                fragmentTag = fragmentClassName,
                containerId = R.id.frameLayout_refresh_container,
                childName = activeChild.firstName,
                childCardId = activeChild.cardId,
                fragmentArgs = bundleOf(
                    "SAVE_FLOW_TYPE_KEY" to legacyFlowType,
                    "IS_CHILD_ABOVE_THIRTEEN_KEY" to activeChild.isAboveThirteen(),
                    "CHILD_PRONOUN_KEY" to activeChild.sheHeThey,
                ),
            )
        }
    }

    /**
     * This is the single factory for URI-driven routes; it returns the same SaveHostFragment class
     * for parent and child users.
     */
    private fun ssgSaveParentOrChildFragment(childId: String, deeplink: Uri): Fragment =
        SaveHostFragment.newInstance(childId, deeplink)

    /**
     * Returns the builder so callers can append path segments before build(). Uri.Builder keeps
     * path and query apart, so appending paths after the query parameter still gives
     * path-then-query. A null childId would leave out the query, but every caller here passes a
     * non-null id string.
     */
    private fun saveUriBuilder(childId: String?): Uri.Builder {
        val urlBuilder = Uri.Builder()
            .scheme("greenlightme")
            .authority("save")

        if (childId != null) {
            urlBuilder.appendQueryParameter("child_id", childId)
        }

        return urlBuilder
    }

    /**
     * The toggle is not cached, so a change takes effect on the next navigation call.
     */
    private fun ssgV2Enabled(): Boolean = featureToggleProvider.isFeatureToggleEnabled(
        toggle = SpendFeatureToggles.ssgV2,
    )

    // endregion

    companion object {
        // Used as the log tag for the missing-childId error and as the error-log tag passed to
        // openFragment.
        private const val TAG = "SaveMigrationHandler"
    }
}
