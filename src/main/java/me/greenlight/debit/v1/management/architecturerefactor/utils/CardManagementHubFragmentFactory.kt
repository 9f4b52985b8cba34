/*
 * Chooses which card management hub fragment to show, based on the user role stored in settings.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils

import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubFragment
import me.greenlight.debit.v1.management.architecturerefactor.parent.ParentCardManagementHubFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild

@ExcludeFromGeneratedCoverageReport
class CardManagementHubFragmentFactory @Inject constructor(private val settings: Settings) {

    fun getCardManagementHubFragment(childId: Int): Fragment {
        // The role is read on every call. A child user gets the child fragment and childId is
        // ignored; every other role gets the parent fragment built for that childId.
        return if (settings.userRole.isChild()) {
            ChildCardManagementHubFragment.newInstance()
        } else {
            ParentCardManagementHubFragment.newInstance(childId)
        }
    }
}
