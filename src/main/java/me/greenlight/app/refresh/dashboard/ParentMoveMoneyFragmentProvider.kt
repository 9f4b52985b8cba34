/*
 * Creates a MoveMoneyFragment with MoveMoneyMode.PARENT_MODE on each call, so the move-money
 * screen always opens in parent mode.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment

internal object ParentMoveMoneyFragmentProvider : () -> MoveMoneyFragment {
    override fun invoke(): MoveMoneyFragment {
        return MoveMoneyFragment.newInstance(MoveMoneyMode.PARENT_MODE)
    }
}
