package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode

/**
 * Creates the parent Move Money screen for the current child.
 */
internal class MoveMoneyParentScreen(
    private val fragment: ChildDashboardFragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Reads fragment.child.id when invoked, not at construction, so it uses whichever child is
        // current then.
        return fragment.moveMoneyExperienceFactory.createMoveMoneyScreen(
            MoveMoneyMode.PARENT_MODE,
            childId = fragment.child.id,
        )
    }
}
