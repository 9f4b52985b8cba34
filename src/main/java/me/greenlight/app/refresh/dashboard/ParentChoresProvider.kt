/*
 * Builds a ParentChoresFragment opened at the tab position carried by the state; any state other
 * than ClickChoresModule makes invoke throw.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.chores.parent.ParentChoresFragment

internal class ParentChoresProvider constructor(
    private val state: DashboardState
) : () -> ParentChoresFragment {
    override fun invoke(): ParentChoresFragment {
        return ParentChoresFragment.newInstance((state as DashboardState.ClickChoresModule).tabPos)
    }
}
