/*
 * Holds a billing address and an approval flag; either stays null when the JSON omits it.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.Address

data class BillingAddressResponse(
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("is_address_approved")
    val isAddressApproved: Boolean? = null
)
