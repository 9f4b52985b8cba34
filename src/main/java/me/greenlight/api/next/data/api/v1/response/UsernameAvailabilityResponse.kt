/*
 * Carries a single Boolean read from the JSON "available" key.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class UsernameAvailabilityResponse(

    @SerializedName("available")
    val available: Boolean
)
