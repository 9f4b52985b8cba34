/*
 * Shows a horizontal ColorPreviewTable row labelled "Full Disabled", passing
 * ComposableSingletonsButtonKt.lambda_3 as its preview content.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt34: @Composable () -> Unit = @Composable {
    ColorPreviewTable.Horizontal(
        label = "Full Disabled",
        preview = ComposableSingletonsButtonKt.lambda_3,
    )
}
