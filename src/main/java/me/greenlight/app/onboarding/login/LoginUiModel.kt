/*
 * Holds screen flags; default() starts with loading off.
 */
package me.greenlight.app.onboarding.login

data class LoginUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default() = LoginUiModel()
    }
}
