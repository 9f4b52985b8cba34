/*
 * Holds the result of creating an access request: an action string and an access token, both
 * nullable.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class AccessRequestCreateResponse(
    @SerializedName("action") val action: String? = null,
    @SerializedName("access_token") val accessToken: String? = null
)
