/*
 * Gson reads a billing address and its approval flag into this holder, and each one stays null
 * when its key is missing.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.Address

data class BillingAddressResponse(
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("is_address_approved")
    val isAddressApproved: Boolean? = null
) {
    companion object
}
