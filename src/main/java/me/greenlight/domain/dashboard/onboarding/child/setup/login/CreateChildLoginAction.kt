/*
 * Sealed set of events for a child-login setup step: start, username or password edits, and a next
 * click carrying both values.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login

sealed class CreateChildLoginAction {
    object Started : CreateChildLoginAction()
    data class UsernameUpdated(val username: String): CreateChildLoginAction()
    data class PasswordUpdated(val password: String): CreateChildLoginAction()
    /**
     * Holds both fields itself, independent of any earlier update events.
     */
    data class ButtonNextClicked(val username: String, val password: String) : CreateChildLoginAction()
}
