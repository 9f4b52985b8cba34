/*
 * Opens a move-money screen in recurring send-to-child mode for one child. It does this by handing
 * LegacyNavigation a builder lambda under the tag "ParentFamilyMemberFragment".
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.refresh.family.ActiveChild

internal class ParentDashboardFragmentNavigate15(
    private val child: ActiveChild,
    private val fragment: ParentDashboardFragment,
) : Function1<LegacyNavigation, Unit> {
    override fun invoke(legacyNavigation: LegacyNavigation) {
        legacyNavigation.openFragment("ParentFamilyMemberFragment") {
            // The child id is read only when the lambda runs, not when this navigator is
            // constructed.
            val childId = child.id
            fragment.moveMoneyExperienceFactory.createMoveMoneyScreen(
                mode = MoveMoneyMode.RECURRING_SEND_TO_CHILD_MODE,
                childId = childId,
            )
        }
    }
}
