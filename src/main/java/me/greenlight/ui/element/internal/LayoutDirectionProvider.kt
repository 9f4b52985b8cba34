/*
 * Supplies left-to-right and then right-to-left layout directions, so a preview renders once for
 * each direction.
 */
package me.greenlight.ui.element.internal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.LayoutDirection

class LayoutDirectionProvider : PreviewParameterProvider<LayoutDirection> {
    override val values: Sequence<LayoutDirection>
        get() = sequenceOf(LayoutDirection.Ltr, LayoutDirection.Rtl)
}
