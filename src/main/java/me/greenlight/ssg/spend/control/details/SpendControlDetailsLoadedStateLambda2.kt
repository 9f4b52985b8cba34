package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object SpendControlDetailsLoadedStateLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-86534917, changed, -1, "me.greenlight.ssg.spend.control.details.ComposableSingletons\$SpendControlDetailsLoadedStateScreenKt.lambda-10.<anonymous> (SpendControlDetailsLoadedStateScreen.kt:293)");
            }
            // "[child name]" is literal text and is shown exactly as written, never filled in.
            val deleteDialog = SpendControlDTO.Details.DeleteDialog("Are you sure?", "If you delete this Spend Control, it\u2019s balance will be moved to [child name]\u2019s Spend Anywhere.", "Cancel", "Delete")
            // Starts from the default preview state and sets both the dialog content and
            // showDeleteDialog, so this rendering covers the open delete dialog.
            val uiState = previewSuccessUiState().copy(deleteDialogInfo = DeleteDialogInfo(deleteDialog, false), showDeleteDialog = true);
            // Callbacks are no-ops, so the dialog buttons do nothing here.
            SpendControlDetailsLoadedState(uiState, {
            }, {
            }, {
            }, {
            }, { _, _ -> }, {
            }, {
            }, {
            }, null, composer, 115043768, 512);
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
