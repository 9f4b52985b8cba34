/*
 * Describes an OTP sign-in outcome: either an error with its display texts and optional highlight
 * tag, or an authorized user.
 */
package me.greenlight.login.otp

import me.greenlight.platform.core.data.user.legacy.User

internal sealed class OtpSignInResult {
    data class Error(
        val title: String,
        val subtitle: String?,
        val subtitleHighlightedText: String?,
        val reason: String,
        val highlightTag: String?,
        val icon: String,
    ) : OtpSignInResult()

    data class Authorized(val user: User) : OtpSignInResult()
}
