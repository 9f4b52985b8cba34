package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable

/**
 * Loaded state with deleteDialogInfo set and the delete dialog visible (no delete in progress), so
 * the dialog is previewed over the loaded screen. Every handler is a no-op, so no button changes
 * what is shown.
 */
internal val previewDeleteDialogContent: @Composable () -> Unit = {
    SpendControlDetailsLoadedState(
        state = previewSuccessUiState().copy(
            deleteDialogInfo = DeleteDialogInfo(dialog = SpendControlDTO.Details.DeleteDialog(
                title = "Are you sure?",
                description = "If you delete this Spend Control, it’s balance will be moved to [child name]’s Spend Anywhere.",
                cancelCtaText = "Cancel",
                deleteCtaText = "Delete",
            ), deleteInProgress = false),
            deleteDialogVisible = true
        ),
        onMoveMoneyClicked = deleteDialogOnBack,
        onAddMoneyClicked = deleteDialogOnEdit,
        onRemainingBalanceSectionClicked = deleteDialogOnRetry,
        onShowAllActivityClicked = deleteDialogOnNameChange,
        onControlStateChanged = deleteDialogOnControlChange,
        onRefresh = deleteDialogOnDismiss,
        onDeleteCancel = deleteDialogOnCancel,
        onDeleteConfirmed = deleteDialogOnConfirm
    )
}
