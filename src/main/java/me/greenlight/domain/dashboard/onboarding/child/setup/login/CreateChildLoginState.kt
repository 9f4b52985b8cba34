/*
 * Holds the child's first name plus the username and password accepted by validation.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login

data class CreateChildLoginState(
    val childName: String = "",
    val username: String = "",
    val password: String = ""
)
