/*
 * Immutable sign-in state whose INITIAL_STATE is not loading and has no input error.
 */
package me.greenlight.onboarding.signin

data class SignInState(
    val isLoading: Boolean,
    val inputError: Int?
) {
    companion object {
        val INITIAL_STATE = SignInState(false, null)
    }
}
