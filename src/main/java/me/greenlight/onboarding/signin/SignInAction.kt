/*
 * Actions the sign-in screen sends to its view model.
 */
package me.greenlight.onboarding.signin

sealed class SignInAction {
    object LogScreenViewed : SignInAction()
    data class ClickNext(val userInput: String) : SignInAction()
}
