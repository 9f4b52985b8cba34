package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable
import me.greenlight.ssg.spend.control.SpendControlDTO

/**
 * Loaded state with deleteDialogInfo set, delete enabled and isTransactionsLoading true, so the
 * dialog is previewed over loading transactions. Every handler is a no-op, so no button changes
 * what is shown.
 */
internal val previewDeleteDialogContent: @Composable () -> Unit = {
    SpendControlDetailsLoadedState(
        uiState = previewSuccessUiState().copy(
            deleteDialogInfo = DeleteDialogInfo(deleteDialog = SpendControlDTO.Details.DeleteDialog(
                title = "Are you sure?",
                description = "If you delete this Spend Control, it’s balance will be moved to [child name]’s Spend Anywhere.",
                cancelButtonText = "Cancel",
                deleteButtonText = "Delete",
            ), isDeleteEnabled = true),
            isTransactionsLoading = true
        ),
        onBack = deleteDialogOnBack,
        onEdit = deleteDialogOnEdit,
        onRetry = deleteDialogOnRetry,
        onNameChange = deleteDialogOnNameChange,
        onControlChange = deleteDialogOnControlChange,
        onDismiss = deleteDialogOnDismiss,
        onCancel = deleteDialogOnCancel,
        onConfirm = deleteDialogOnConfirm
    )
}
