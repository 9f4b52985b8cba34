/*
 * Maps the username-check reply: an optional preregistered user, plus the action and access token
 * shared with other sign-in checks.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.auth.base.SignInMethodCheckResponse
import me.greenlight.platform.core.data.user.legacy.User

/**
 * Like the phone check, forwards action and accessToken to the base class.
 */
data class UsernameCheckResponse(
    @SerializedName("preregistered_user") val preregisteredUser: User? = null,
    @SerializedName("action") val action: UserRegistrationAction? = null,
    @SerializedName("access_token") val accessToken: String? = null
) : SignInMethodCheckResponse(action, accessToken) {
    companion object
}
