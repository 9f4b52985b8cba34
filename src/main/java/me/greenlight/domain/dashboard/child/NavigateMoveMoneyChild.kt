/*
 * Builds the move money screen in child mode, using the factory read from the given dashboard UI
 * each time it is invoked.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.movemoney.v1.model.MoveMoneyMode

internal class NavigateMoveMoneyChild(
    private val ui: ChildHomeFragmentSDUi
) : () -> Fragment {
    override fun invoke(): Fragment {
        return ui.moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.CHILD_MODE)
    }
}
