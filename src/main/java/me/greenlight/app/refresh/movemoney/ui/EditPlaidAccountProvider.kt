/*
 * Builds the edit-account fragment from the public token and account id of an EditPlaidAccount
 * state.
 */
package me.greenlight.app.refresh.movemoney.ui

import me.greenlight.app.refresh.movemoney.MoveMoneyState
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment

class EditPlaidAccountProvider(private val state: MoveMoneyState) : () -> EditPlaidRefreshAccountFragment {
    override fun invoke(): EditPlaidRefreshAccountFragment =
        EditPlaidRefreshAccountFragment.newInstance(
            (state as MoveMoneyState.EditPlaidAccount).publicToken,
            state.accountId
        )
}
