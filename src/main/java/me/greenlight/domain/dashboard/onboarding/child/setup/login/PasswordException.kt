/*
 * Password validation failures sent by the child-login view model, one subtype per rule, each
 * carrying its user-facing message.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login

sealed class PasswordException(message: String) : Exception(message) {
    class EmptyPasswordException(message: String) : PasswordException(message)
    class PasswordTooShortException(message: String) : PasswordException(message)
    class InvalidPasswordException(message: String) : PasswordException(message)
}
