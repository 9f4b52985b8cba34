/*
 * Builds the ACH verification fragment for the funding account held by a NeedsVerificationError
 * state; any other state makes the cast throw.
 */
package me.greenlight.app.refresh.movemoney.ui

import me.greenlight.app.refresh.movemoney.MoveMoneyState
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment

class NeedsAchVerificationProvider(private val state: MoveMoneyState) : () -> VerifyAchFragment {
    override fun invoke(): VerifyAchFragment =
        VerifyAchFragment.newInstance((state as MoveMoneyState.NeedsVerificationError).fundingAccountItem)
}
