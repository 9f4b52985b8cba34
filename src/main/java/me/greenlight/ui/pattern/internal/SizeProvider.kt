/*
 * Feeds every Size constant, in declaration order, to previews as a parameter.
 */
package me.greenlight.ui.pattern.internal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SizeProvider : PreviewParameterProvider<Size> {
    override val values = Size.values().asSequence()
}
