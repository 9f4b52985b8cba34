/*
 * One-off events the login screen handles; UserUpdated carries credentials and first name.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login

sealed class CreateChildLoginSideEffect {
    data class UserUpdated(val username: String, val password: String, val firstName: String) :
        CreateChildLoginSideEffect()
}
