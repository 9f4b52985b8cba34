/*
 * Pairs a billing-address update response with the Address given at construction, producing an
 * UpdateBillingAddress state, so each address needs its own mapper instance.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.BillingAddressUpdateResponse
import me.greenlight.api.v1.model.Address

internal class UpdateBillingAddressMapper(private val address: Address) : Function<BillingAddressUpdateResponse, FundingAccountsState.UpdateBillingAddress> {
    override fun apply(it: BillingAddressUpdateResponse) = FundingAccountsState.UpdateBillingAddress(it, address)
}
