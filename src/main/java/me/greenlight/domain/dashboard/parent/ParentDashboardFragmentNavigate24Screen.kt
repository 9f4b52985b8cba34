/*
 * Builds a move-money screen in PARENT_MODE for the child whose id is carried by the dashboard
 * state. It uses the factory held by the dashboard fragment.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.movemoney.v1.model.MoveMoneyMode

internal class ParentDashboardFragmentNavigate24Screen(
    private val fragment: ParentDashboardFragment,
    private val state: DashboardState,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        // The cast throws ClassCastException unless state is DashboardState.ChildSendMoneyClicked,
        // so only that state may be passed here.
        val childId = (state as DashboardState.ChildSendMoneyClicked).childId
        return fragment.moveMoneyExperienceFactory.createMoveMoneyScreen(
            MoveMoneyMode.PARENT_MODE,
            childId = childId,
        )
    }
}
