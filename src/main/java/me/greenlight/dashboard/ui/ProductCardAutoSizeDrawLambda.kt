/*
 * Draws the wrapped content only while the shared readyToDraw flag is true. Reading the state
 * during draw makes a change to it trigger a redraw.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class ProductCardAutoSizeDrawLambda(
    private val readyToDraw: MutableState<Boolean>,
) : Function1<ContentDrawScope, Unit> {
    override operator fun invoke(drawWithContent: ContentDrawScope) {
        if (readyToDraw.value) {
            drawWithContent.drawContent()
        }
    }
}
