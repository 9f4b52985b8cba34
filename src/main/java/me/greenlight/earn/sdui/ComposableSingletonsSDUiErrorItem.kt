/*
 * Holds a composable lambda that draws a sample error item with a "Retry" label and a "refresh"
 * cta, using an empty id and no padding.
 */
package me.greenlight.earn.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSDUiErrorItemKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        SDUiErrorItem(
            id = "",
            title = "Something Went Wrong",
            ctaText = "Retry",
            cta = "refresh"
        ).Ui(Modifier)
    }

}
