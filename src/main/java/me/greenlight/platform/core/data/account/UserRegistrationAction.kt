package me.greenlight.platform.core.data.account

import com.google.gson.annotations.SerializedName

/**
 * What the app does next after a sign-up check: log in, register, validate a code or confirm the
 * role.
 */
enum class UserRegistrationAction {
    @SerializedName("login")
    LOGIN,

    @SerializedName("register")
    REGISTER,

    @SerializedName("validate")
    VALIDATE,

    @SerializedName("confirm_role")
    CONFIRM_ROLE
}
