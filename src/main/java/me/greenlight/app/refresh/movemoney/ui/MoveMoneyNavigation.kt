/*
 * Leaves the verification-error state by first telling the presenter that navigation happened,
 * then opening the matching verification fragment in the container under the tag
 * MoveMoneyFragment.
 */
package me.greenlight.app.refresh.movemoney.ui

import me.greenlight.R
import me.greenlight.app.refresh.movemoney.MoveMoneyAction
import me.greenlight.app.refresh.movemoney.MoveMoneyState

class MoveMoneyNavigation(
    private val fragment: MoveMoneyFragment,
    private val state: MoveMoneyState
) : () -> Unit {

    override fun invoke() {
        fragment.moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
        // The cast throws unless the state is NeedsVerificationError; type 0 opens ACH
        // verification, type 1 opens debit verification, and any other value opens nothing.
        when (
            (state as MoveMoneyState.NeedsVerificationError).fundingAccountItem.type()
        ) {
            0 -> fragment.refreshActivity.openFragment(
                "MoveMoneyFragment",
                R.id.container
            ) { NeedsAchVerificationProvider(state).invoke() }
            1 -> fragment.refreshActivity.openFragment(
                "MoveMoneyFragment",
                R.id.container
            ) { NeedsDebitVerificationProvider(state).invoke() }
        }
    }
}
