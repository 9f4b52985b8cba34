/*
 * Holds the outcome of a password reset: a success, an error, or a redirect whose toast message
 * comes with an Android Uri deep link.
 */
package me.greenlight.login.password.resetpassword

import android.net.Uri

sealed class ResetPasswordResult {
    data class Success(val toastMessage: String) : ResetPasswordResult()
    data class Redirect(
        val toastMessage: String,
        val deepLink: Uri
    ) : ResetPasswordResult()

    data class Error(val toastMessage: String) : ResetPasswordResult()
}
