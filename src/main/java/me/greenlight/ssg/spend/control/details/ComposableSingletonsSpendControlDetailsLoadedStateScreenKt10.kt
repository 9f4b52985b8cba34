package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable

// Loaded state with no-op callbacks, used for previews.
internal val lambda_6: @Composable () -> Unit = {
    SpendControlDetailsLoadedState(
        previewSuccessUiState(false),
        {},
        {},
        {},
        {},
        { _, _ -> },
        {},
        {},
        {},
    )
}
