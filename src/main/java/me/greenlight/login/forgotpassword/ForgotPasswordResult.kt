/*
 * Holds a forgot-password outcome as plain, unserialized values: screen texts on success, a toast
 * message on error.
 */
package me.greenlight.login.forgotpassword

sealed class ForgotPasswordResult {

    data class Success(
        val title: String,
        val subtitle: String,
        val ctaText: String,
    ) : ForgotPasswordResult()

    data class Error(
        val toastMessage: String,
    ) : ForgotPasswordResult()
}
