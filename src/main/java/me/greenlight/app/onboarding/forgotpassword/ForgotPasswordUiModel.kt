/*
 * Holds render state for the screen, with loading off; default() returns that initial model.
 */
package me.greenlight.app.onboarding.forgotpassword

data class ForgotPasswordUiModel(
      val loading: Boolean = false
) {
    companion object {
        fun default(): ForgotPasswordUiModel =
              ForgotPasswordUiModel()
    }
}
