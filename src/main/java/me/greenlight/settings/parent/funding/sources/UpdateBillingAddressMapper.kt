/*
 * Pairs a billing address update response with the address given at construction, so the resulting
 * state holds both; each instance serves one address.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.BillingAddressUpdateResponse
import me.greenlight.platform.core.data.user.legacy.Address

internal class UpdateBillingAddressMapper(
    private val address: Address
) : (BillingAddressUpdateResponse) -> FundingAccountsState.UpdateBillingAddress {

    override fun invoke(it: BillingAddressUpdateResponse) = FundingAccountsState.UpdateBillingAddress(it, address)
}
