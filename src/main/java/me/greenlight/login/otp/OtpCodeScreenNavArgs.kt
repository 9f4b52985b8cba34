/*
 * Holds the arguments passed to the OTP code screen, including the sign-in credentials and the
 * actions from the OTP response.
 */
package me.greenlight.login.otp

import java.util.ArrayList
import me.greenlight.login.signin.SignInCredentials
import me.greenlight.login.signin.SignInResponse

data class OtpCodeScreenNavArgs(
    val resourceId: String,
    val message: String,
    val otpExpirationDateMillis: Long,
    val credentials: SignInCredentials,
    val password: String,
    val fromGoogleSignIn: Boolean,
    val actions: ArrayList<SignInResponse.OTP.Action>,
)
