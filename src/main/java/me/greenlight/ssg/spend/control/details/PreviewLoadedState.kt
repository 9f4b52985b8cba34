/*
 * Previews the loaded details screen from the sample success state, with every callback bound to a
 * no-op loaded handler.
 */
package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable

/**
 * The state is passed as returned, without the delete-dialog fields that
 * previewDeleteDialogContent sets on a copy.
 */
internal val previewLoadedState: @Composable () -> Unit = {
    SpendControlDetailsLoadedState(
        state = previewSuccessUiState(),
        onMoveMoneyClicked = loadedOnBack,
        onAddMoneyClicked = loadedOnEdit,
        onRemainingBalanceSectionClicked = loadedOnRetry,
        onShowAllActivityClicked = loadedOnNameChange,
        onControlStateChanged = loadedOnControlChange,
        onRefresh = loadedOnDismiss,
        onDeleteCancel = loadedOnCancel,
        onDeleteConfirmed = loadedOnConfirm
    )
}
