/*
 * Maps the phone-check reply from sign-in or registration. It adds a preregistered user,
 * auto-reactivation status and next register step to the action and access token shared with other
 * sign-in checks.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.auth.base.SignInMethodCheckResponse
import me.greenlight.platform.core.data.user.legacy.User

/**
 * Passes action and accessToken to SignInMethodCheckResponse and also keeps them as its own
 * properties.
 */
data class PhoneCheckCreateResponse(
    @SerializedName("preregistered_user") val preregisteredUser: User? = null,
    @SerializedName("auto_reactivation_status") val autoReactivationStatus: AutoReactivationStatus? = null,
    @SerializedName("next_register_step") val nextRegisterStep: NextRegisterStep? = null,
    @SerializedName("action") val action: UserRegistrationAction? = null,
    @SerializedName("access_token") val accessToken: String? = null
) : SignInMethodCheckResponse(action, accessToken) {
    companion object
}
