/*
 * Shows the disabled-button block from ButtonKt25Lambda in a horizontal color preview table, as
 * its light content, labelled with the ByName call it exercises.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:filename")
internal object ButtonKt26Lambda {
    val lambda: @Composable () -> Unit = {
        ColorPreviewTable.Horizontal(
            enumName = "Button.ByName(enabled=false)",
            light = ButtonKt25Lambda.lambda
        )
    }

}
