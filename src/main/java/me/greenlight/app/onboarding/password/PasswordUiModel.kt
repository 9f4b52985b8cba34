/*
 * Holds only the password screen's loading flag; default starts it false.
 */
package me.greenlight.app.onboarding.password

data class PasswordUiModel(val loading: Boolean = false) {
  companion object {
      fun default(): PasswordUiModel {
        return PasswordUiModel(loading = false)
      }
    }
}
