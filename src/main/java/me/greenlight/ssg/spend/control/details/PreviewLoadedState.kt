package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable

/**
 * Uses previewSuccessUiState unchanged, with no dialog added; every handler is a no-op, so
 * interactions change nothing.
 */
internal val previewLoadedState: @Composable () -> Unit = {
    SpendControlDetailsLoadedState(
        uiState = previewSuccessUiState(),
        onBack = loadedOnBack,
        onEdit = loadedOnEdit,
        onRetry = loadedOnRetry,
        onNameChange = loadedOnNameChange,
        onControlChange = loadedOnControlChange,
        onDismiss = loadedOnDismiss,
        onCancel = loadedOnCancel,
        onConfirm = loadedOnConfirm
    )
}
