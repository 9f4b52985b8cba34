/*
 * Maps the reply naming the password reset method, and whether the user's email is verified.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName

data class GetResetPasswordMethodsResponse(
    @SerializedName("reset_method") val resetMethod: ResetPasswordMethod,
    @SerializedName("verified_email") val isEmailVerified: Boolean
)
