/*
 * Reply to a phone-check creation: an action string, an optional preregistered user and an access
 * token, each null when its key is missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.User

data class PhoneCheckCreateResponse(
        @SerializedName("action") val action: String? = null,
        @SerializedName("preregistered_user") val preregisteredUser: User? = null,
        @SerializedName("access_token") val accessToken: String? = null)
