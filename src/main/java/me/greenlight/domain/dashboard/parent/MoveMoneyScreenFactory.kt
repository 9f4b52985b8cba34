package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.core.data.movefunds.MoveFundsTag

/**
 * Opens the move-money screen in parent mode for the dashboard's child.
 */
internal class MoveMoneyScreenFactory(private val fragment: ChildDashboardFragment) : () -> Fragment {
    /**
     * fragment.child.id is read at each invoke, not at construction; the destination is always
     * SAVINGS.
     */
    override fun invoke(): Fragment =
        fragment.moveMoneyExperienceFactory.createMoveMoneyScreen(
            mode = MoveMoneyMode.PARENT_MODE,
            transaction = Transaction(defaultToTag = MoveFundsTag.SAVINGS),
            childId = fragment.child.id,
        )
}
