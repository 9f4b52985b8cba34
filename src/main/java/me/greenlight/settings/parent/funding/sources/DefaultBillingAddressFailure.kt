/*
 * Wraps a throwable in the default-billing-address failure state, so the cause is kept.
 */
package me.greenlight.settings.parent.funding.sources

internal object DefaultBillingAddressFailure : (Throwable) -> FundingAccountsState {
    override fun invoke(t: Throwable): FundingAccountsState {
        return FundingAccountsState.GetDefaultBillingAddress.Failure(t)
    }
}
