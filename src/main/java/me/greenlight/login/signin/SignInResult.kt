/*
 * Models the three outcomes of a sign-in attempt: an authorized user, an OTP challenge, or an
 * error.
 */
package me.greenlight.login.signin

import me.greenlight.platform.core.data.user.legacy.User

internal sealed class SignInResult {
    data class Authorized(val user: User) : SignInResult()

    data class OTPChallenge(
        val resourceId: String,
        val message: String,
        val timerDurationSeconds: Int,
        val actions: List<SignInResponse.OTP.Action>
    ) : SignInResult()

    /**
     * Only subtitle, subtitleHighlightedText and highlightTag may be null; every other field is
     * always set.
     */
    data class Error(
        val title: String,
        val subtitle: String?,
        val subtitleHighlightedText: String?,
        val highlightTag: String?,
        val reason: String,
        val icon: String,
        val shouldDisableCTA: Boolean
    ) : SignInResult()
}
