package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

/**
 * Source form of the compiled lambda-10 of SpendControlDetailsLoadedStateScreen.kt (the committed file held the
 * Compose-compiler output, a Function2<Composer, Int, Unit> calling composables with composer arguments).
 */
internal object SpendControlDetailsLoadedStateLambda2 {
    val content: @Composable () -> Unit = {
        // "[child name]" is literal text and is shown exactly as written, never filled in.
        val deleteDialog = SpendControlDTO.Details.DeleteDialog("Are you sure?", "If you delete this Spend Control, it\u2019s balance will be moved to [child name]\u2019s Spend Anywhere.", "Cancel", "Delete")
        // Starts from the default preview state and sets both the dialog content and the dialog's
        // visibility, so this rendering covers the open delete dialog.
        val uiState = previewSuccessUiState().copy(deleteDialogInfo = DeleteDialogInfo(deleteDialog, false), deleteDialogVisible = true)
        // Callbacks are no-ops, so the dialog buttons do nothing here.
        SpendControlDetailsLoadedState(uiState, {}, {}, {}, {}, { _, _ -> }, {}, {}, {})
    }
}
