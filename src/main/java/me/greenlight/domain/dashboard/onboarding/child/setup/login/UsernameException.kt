/*
 * Username failures sent by the child-login view model: empty, too short, or the generic case used
 * for unavailable names.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login

sealed class UsernameException(message: String) : Exception(message) {
    class EmptyUsernameException(message: String) : UsernameException(message)
    class UsernameGenericException(message: String) : UsernameException(message)
    class UsernameTooShortException(message: String) : UsernameException(message)
}
