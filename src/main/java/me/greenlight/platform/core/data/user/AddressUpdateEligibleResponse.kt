/*
 * Gson response body carrying a single flag for whether the address is eligible for update.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

data class AddressUpdateEligibleResponse(
    @SerializedName("eligible_for_update")
    val eligibleForUpdate: Boolean
)
