/*
 * Passes the ColumnScope content from ComposableSingletonsQuickActionKt8 as the light argument of
 * ColorPreviewTable.Horizontal, setting no other arguments.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

object ComposableSingletonsQuickActionKt9 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ColorPreviewTable.Horizontal(light = ComposableSingletonsQuickActionKt8)
    }
}
