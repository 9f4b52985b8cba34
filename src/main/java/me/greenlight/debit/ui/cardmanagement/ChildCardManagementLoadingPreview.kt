/*
 * Previews ChildCardManagementScreen fed the Loading state built with a null argument, wiring the
 * three event callbacks and back handler to no-op lambdas.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun ChildCardManagementLoadingPreview() {
    val state = CardManagementViewModel.State.Child.Loading(null)

    ChildCardManagementScreen(
        state = state,
        onInterfaceEvent = {},
        onUserActionEvent = {},
        onCardManagementEvent = {},
        onBackClicked = {}
    )
}
