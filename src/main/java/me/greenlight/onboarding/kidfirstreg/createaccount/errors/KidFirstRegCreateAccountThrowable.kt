/*
 * Singleton error objects that signal a missing pronoun choice or a missing access token.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount.errors

sealed class KidFirstRegCreateAccountThrowable : Throwable() {
    internal object NoPronounSelected : KidFirstRegCreateAccountThrowable()
    internal object NoAccessToken : KidFirstRegCreateAccountThrowable()
}
