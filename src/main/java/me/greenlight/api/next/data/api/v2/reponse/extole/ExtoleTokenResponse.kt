/*
 * Holds an access token, its lifetime and its scopes, each read from the snake_case JSON key named
 * beside it.
 */
package me.greenlight.api.next.data.api.v2.reponse.extole

import com.google.gson.annotations.SerializedName

data class ExtoleTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expries_in") val expiresIn: Int,
    @SerializedName("scopes") val scopes: List<String>
)
