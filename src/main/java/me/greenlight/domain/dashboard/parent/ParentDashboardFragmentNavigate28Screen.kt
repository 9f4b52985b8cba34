/*
 * Builds a move-money screen in PARENT_MODE for a given ActiveChild, using the dashboard
 * fragment's moveMoneyExperienceFactory. It takes the child id from the ActiveChild instead of
 * from a DashboardState cast.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.refresh.family.ActiveChild

internal class ParentDashboardFragmentNavigate28Screen(
    private val fragment: ParentDashboardFragment,
    private val child: ActiveChild,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // Both the factory and child.id are read at invoke time, not at construction.
        return fragment.moveMoneyExperienceFactory.createMoveMoneyScreen(
            MoveMoneyMode.PARENT_MODE,
            childId = child.id,
        )
    }
}
