/*
 * Holds an optional User and an optional token string, each read from the JSON key of the same
 * name and null by default.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.User

data class UserCreateResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("token")
    val token: String? = null
)
