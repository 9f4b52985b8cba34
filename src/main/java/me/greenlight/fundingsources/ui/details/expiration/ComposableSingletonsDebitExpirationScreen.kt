/*
 * Sets up the debit expiration screen with fixed state and empty callbacks, in two cases: an empty
 * entry with submit disabled, and an empty entry with submit enabled and the field error shown.
 * lambda2 and lambda4 each place one of these inside Screen.
 */
package me.greenlight.fundingsources.ui.details.expiration

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.util.FieldValidationErrorMessage
import me.greenlight.ui.Screen

val lambda1: @Composable () -> Unit = {
    val state = DebitExpirationViewModel.State(debitExpiration = "", canSubmit = false)
    DebitExpirationScreen(
        state = state,
        onExpirationUpdated = {},
        onConfirm = { },
        onBackPressed = {}
    )
}

val lambda2: @Composable () -> Unit = {
    Screen(content = lambda1)
}

/**
 * Pairs an enabled submit with an error message, so this case renders both at once.
 */
val lambda3: @Composable () -> Unit = {
    val state = DebitExpirationViewModel.State(
        debitExpiration = "",
        canSubmit = true,
        debitExpirationError = FieldValidationErrorMessage(R.string.debit_expiration_screen_field_error)
        )
    DebitExpirationScreen(
        state = state,
        onExpirationUpdated = {},
        onConfirm = { },
        onBackPressed = {}
    )
}

val lambda4: @Composable () -> Unit = {
    Screen(content = lambda3)
}
