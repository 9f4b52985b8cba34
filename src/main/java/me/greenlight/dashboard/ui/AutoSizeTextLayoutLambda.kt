/*
 * Shrinks a shared text style's font size on each layout pass where the text overflows its width,
 * and sets a shared ready flag once the text fits or the next shrink would fall below the floor.
 * Each write to textStyle causes another layout, which calls this again, so the loop ends only by
 * setting readyToDraw.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

internal class AutoSizeTextLayoutLambda(
    private val desiredTextStyle: TextStyle,
    private val minimumScalingFactor: Float,
    private val textStyle: MutableState<TextStyle>,
    private val readyToDraw: MutableState<Boolean>,
) : Function1<TextLayoutResult, Unit> {
    override operator fun invoke(it: TextLayoutResult) {
        if (it.didOverflowWidth) {
            // Shrink by 5% per layout pass until the text fits or the minimum scale is reached
            val fontSize = textStyle.value.fontSize
            val scaledFontSize = fontSize * 0.95
            val minimumFontSize = desiredTextStyle.fontSize * minimumScalingFactor
            // Example: desired 20sp with factor 0.5 gives a 10sp floor; sizes go 20, 19, 18.05 and
            // so on until the next step would be under 10.
            val needsScaling = scaledFontSize >= minimumFontSize
            textStyle.value = when {
                needsScaling -> textStyle.value.copy(fontSize = scaledFontSize)
                else -> {
                    // The style is not written here, so the last size stays even though the text
                    // still overflows.
                    readyToDraw.value = true
                    return
                }
            }
        } else {
            readyToDraw.value = true
        }
    }
}
