/*
 * Passes the singleton ComposableSingletonsQuickActionKt1 unchanged as the previewContent argument
 * of ColorPreviewTable.Horizontal.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

object ComposableSingletonsQuickActionKt7 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ColorPreviewTable.Horizontal(previewContent = ComposableSingletonsQuickActionKt1)
    }
}
