/*
 * Builds the debit verification fragment for the funding account held by a NeedsVerificationError
 * state; any other state makes the cast throw.
 */
package me.greenlight.app.refresh.movemoney.ui

import me.greenlight.app.refresh.movemoney.MoveMoneyState
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment

class NeedsDebitVerificationProvider(private val state: MoveMoneyState) : () -> VerifyDebitFragment {
    override fun invoke(): VerifyDebitFragment =
        VerifyDebitFragment.newInstance((state as MoveMoneyState.NeedsVerificationError).fundingAccountItem)
}
