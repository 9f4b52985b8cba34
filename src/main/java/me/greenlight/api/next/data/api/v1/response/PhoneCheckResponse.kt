/*
 * Reply to a phone check, with an action, a user and an access token, all nullable.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.User

data class PhoneCheckResponse(
        @SerializedName("action") val action: String? = null,
        @SerializedName(value = "preregistered_user", alternate = ["user"]) val user: User? = null,
        @SerializedName("access_token") val accessToken: String? = null)
