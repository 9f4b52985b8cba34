/*
 * Shows the card management error state as either a connection error or a general error, depending
 * on whether the state carries error data.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.component.General

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun CardManagementErrorScreen(
    state: CardManagementViewModel.State.Error,
    onCloseClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    // Only the null check on errorData is used; its contents are not passed on, and the phone
    // callback serves both branches.
    when (state.errorData) {
        null -> Component.Error.Connection(
            onClickRefresh = onRefreshClick,
            onClickContact = onPhoneNumberClick
        )
        else -> Component.Error.General(
            onCloseClick = onCloseClick,
            onConfirmButtonClick = onConfirmButtonClick,
            onPhoneNumberClick = onPhoneNumberClick
        )
    }
}
