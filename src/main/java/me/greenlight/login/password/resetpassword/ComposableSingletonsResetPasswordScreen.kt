/*
 * Holds two fixed composable lambdas: lambda1 draws ResetPasswordScreen at full size from an
 * empty, idle state, and lambda2 passes lambda1 as the content of Screen.
 */
package me.greenlight.login.password.resetpassword

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.Screen

internal val lambda1: @Composable () -> Unit = {
  ResetPasswordScreen(
    modifier = Modifier.fillMaxSize(),
    state = ResetPasswordViewModel.State(
      password = "",
      passwordConfirmation = "",
      isPasswordValid = false,
      passwordError = null,
      passwordConfirmationError = null,
      isLoading = false,
      title = null,
      description = null,
      shouldResetDeepLink = false,
      shouldShowKeyboard = false,
      isValidationTriggered = false,
      isPasswordVisible = true,
      isPasswordConfirmationVisible = false,
      deepLink = null,
    ),
    // Every callback is a no-op here.
    {},
    {},
    {},
    {},
    {},
    {},
    {},
  )
}

internal val lambda2: @Composable () -> Unit = {
  Screen(
    content = lambda1,
  )
}
