/*
 * Gson-mapped reply to user creation, holding the created user and a token, each null when absent.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class UserCreateResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("token")
    val token: String? = null
)
