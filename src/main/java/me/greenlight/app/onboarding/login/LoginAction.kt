/*
 * Closed set of actions for the login screen, each carrying only the data its step needs.
 */
package me.greenlight.app.onboarding.login

import me.greenlight.arch.base.BaseAction

sealed class LoginAction : BaseAction() {

    data class ClickLogin(val usernamePhone: String, val isLoggingInWithUsername: Boolean, val password: String) : LoginAction()
    data class AccessRequestWithPhoneNumber(val phoneNumber: String) : LoginAction()
    data class AccessRequestWithUsername(val username: String) : LoginAction()
    /**
     * The phone number is nullable, so these screens can be opened without one.
     */
    data class OpenValidate(val phoneNumber: String?) : LoginAction()
    data class OpenConfirmRole(val phoneNumber: String?) : LoginAction()
    /**
     * Actions without data are singletons and are compared by identity.
     */
    object ClickForgotPassword : LoginAction()
    object PressBackArrow : LoginAction()
    object Navigated : LoginAction()
    object Noop : LoginAction()

}
