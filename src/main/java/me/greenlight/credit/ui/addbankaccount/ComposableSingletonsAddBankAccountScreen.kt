/*
 * Supplies one fixed composable that draws the add-bank-account screen in its in-progress state.
 */
package me.greenlight.credit.ui.addbankaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Every callback is a no-op, so typing, closing or submitting changes nothing on this screen.
 */
internal val lambda_1: @Composable () -> Unit = {
    AddBankAccountScreen(
        viewState = AddBankAccountViewState(
            inProgress = true
        ),
        modifier = Modifier,
        onAchNumberChange = {},
        onAchNumberConfirmChange = {},
        onRoutingNumberChange = {},
        onRoutingNumberConfirmChange = {},
        onClose = {},
        onAddBankAccount = {}
    )
}
