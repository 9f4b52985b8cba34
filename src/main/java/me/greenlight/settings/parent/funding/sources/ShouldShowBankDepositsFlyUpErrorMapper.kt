/*
 * Turns a failure while deciding on the bank deposits fly-up into the generic Error state.
 */
package me.greenlight.settings.parent.funding.sources

internal object ShouldShowBankDepositsFlyUpErrorMapper : (Throwable) -> FundingAccountsState.Error {

    override fun invoke(it: Throwable) = FundingAccountsState.Error(it)
}
