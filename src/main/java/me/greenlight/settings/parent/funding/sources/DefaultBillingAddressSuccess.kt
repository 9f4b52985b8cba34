/*
 * Wraps a billing address response, unchanged, in the default-billing-address success state, so
 * every field of the response is passed on.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.BillingAddressResponse

internal object DefaultBillingAddressSuccess : (BillingAddressResponse) -> FundingAccountsState {
    override fun invoke(it: BillingAddressResponse): FundingAccountsState {
        return FundingAccountsState.GetDefaultBillingAddress.Success(it)
    }
}
