/*
 * Parent-mode give screen that turns navigation states into screen changes. Moving money in or out
 * opens the move-money screen in parent mode with the current giving rule preset, and history
 * opens recent activity for "giving". Each handled case dispatches Navigated first.
 */
package me.greenlight.app.refresh.give

import com.plaid.link.R
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment

class ParentGiveFragment : GiveFragment() {

    companion object {
        val TAG: String = GiveFragment::class.java.simpleName

        fun newInstance(): GiveFragment {
            return ParentGiveFragment()
        }
    }

    override fun navigate(state: GiveState) {
        when (state) {
            is GiveState.MoveMoneyIn -> {
                presenter.dispatch(GiveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    // The destination id comes from the current giving rule, or is -1 when the UI
                    // model has none. The cast assumes the model's UI model is a GiveUiModel.
                    MoveMoneyFragment.newInstance(MoveMoneyMode.PARENT_MODE, Transaction().apply { destination = destination.copy((viewModel.model.uiModel() as GiveUiModel).givingRule?.id ?: -1) })
                }
            }
            is GiveState.MoveMoneyOut -> {
                presenter.dispatch(GiveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    // Same lookup, but the giving rule becomes the transfer source instead of the
                    // destination.
                    MoveMoneyFragment.newInstance(MoveMoneyMode.PARENT_MODE, Transaction().apply { source = source.copy((viewModel.model.uiModel() as GiveUiModel).givingRule?.id ?: -1) })
                }
            }
            is GiveState.ClickHistory -> {
                presenter.dispatch(GiveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ParentRecentActivityFragment.newInstance("giving")
                }
            }
            else -> {}
        }
        // Runs for every state, including those handled above.
        super.navigate(state)
    }
}
