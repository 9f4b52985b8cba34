/*
 * Holds the reset-password screen state, and default starts not loading.
 */
package me.greenlight.app.main.user.auth.resetpassword

data class ResetPasswordUiModel(
    val loading: Boolean = false
) {

  companion object {

    fun default() = ResetPasswordUiModel(loading = false)
  }
}
