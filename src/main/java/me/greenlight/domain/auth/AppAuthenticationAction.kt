/*
 * Defines the closed set of user and lifecycle events that the app-authentication screen feeds
 * into its model.
 */
package me.greenlight.domain.auth

import me.greenlight.platform.arch.legacy.base.BaseAction

/**
 * Because the class is sealed, a when over these actions can be exhaustive.
 * AppAuthenticationPresenter.dispatch sends them to the model.
 */
sealed class AppAuthenticationAction : BaseAction() {
    object ScreenResumed : AppAuthenticationAction()

    /**
     * Carries the entered password as plain text to the model.
     */
    data class CheckPassword(val password: String) : AppAuthenticationAction()

    object SignOut : AppAuthenticationAction()

    /**
     * Fingerprint and SetUpAuthentication group related outcomes, so a handler can match a whole
     * group with one is-check or match each case alone.
     */
    sealed class Fingerprint : AppAuthenticationAction() {
        object Success : Fingerprint()

        object Fail : Fingerprint()
    }

    data class PasswordChanged(val password: String) : AppAuthenticationAction()

    sealed class SetUpAuthentication : AppAuthenticationAction() {
        object ClickMaybeLater : SetUpAuthentication()
        object ClickSetUp : SetUpAuthentication()
    }

    object Navigated : AppAuthenticationAction()

    object Noop : AppAuthenticationAction()

    object LogSetupScreenViewedEvent : AppAuthenticationAction()

    object LogSosSwipedEvent : AppAuthenticationAction()

    object SosSliderSlided : AppAuthenticationAction()
}
