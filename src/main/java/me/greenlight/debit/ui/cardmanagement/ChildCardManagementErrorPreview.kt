/*
 * Shows the shared general error component in a design-time preview.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.General

@Preview
@Composable
internal fun ChildCardManagementErrorPreview() {
    // Callbacks are empty lambdas, so preview taps do nothing.
    Component.Error.General(
        onConfirmButtonClick = {},
        onPhoneNumberClick = {},
        onCloseClick = {}
    )
}
