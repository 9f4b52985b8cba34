/*
 * Passes a loaded billing address response through unchanged inside
 * GetDefaultBillingAddress.Success. The declared return type is that Success subtype rather than
 * the broader state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.BillingAddressResponse

object GetDefaultBillingAddressSuccessMapper : Function<BillingAddressResponse, FundingAccountsState.GetDefaultBillingAddress.Success> {
    override fun apply(t: BillingAddressResponse): FundingAccountsState.GetDefaultBillingAddress.Success {
        return FundingAccountsState.GetDefaultBillingAddress.Success(t)
    }
}
