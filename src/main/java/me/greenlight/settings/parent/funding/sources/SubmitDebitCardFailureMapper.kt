/*
 * Turns a failed debit card submission into SubmitDebitCardState.Failure holding the throwable.
 */
package me.greenlight.settings.parent.funding.sources

internal object SubmitDebitCardFailureMapper : (Throwable) -> FundingAccountsState.SubmitDebitCardState {

    override fun invoke(t: Throwable) = FundingAccountsState.SubmitDebitCardState.Failure(t)
}
