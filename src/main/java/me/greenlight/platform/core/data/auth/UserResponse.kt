/*
 * Wraps a nullable user read from the JSON key "user".
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.core.data.user.legacy.User

data class UserResponse(
    @SerializedName("user") val user: User?
)
