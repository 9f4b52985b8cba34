/*
 * Holds one composable lambda that draws a horizontal ColorPreviewTable named "Small", taking its
 * element-to-color function from another singleton's lambda_15.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsButtonKt8 {
    @JvmField
    val lambda_16: @Composable () -> Unit = {
        ColorPreviewTable.Horizontal(
            name = "Small",
            elemToColorFunc = ComposableSingletonsButtonKt.lambda_15
        )
    }
}
