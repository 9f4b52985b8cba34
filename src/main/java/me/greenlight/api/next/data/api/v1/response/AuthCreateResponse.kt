/*
 * Holds the user and token from an auth-create response; either is null if omitted.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

data class AuthCreateResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("token") val token: String? = null
)
