/*
 * Holds whether the server reports the user eligible for an address update.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class AddressUpdateEligibleResponse(
    @SerializedName("eligible_for_update") val eligibleForUpdate: Boolean
)
