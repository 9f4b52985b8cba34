/*
 * Supplies preview parameters covering sizes Sm, Md and Lg at Position Start, then the same three
 * at Position End: six combinations in all.
 */
package me.greenlight.ui.pattern.internal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SizePositionProvider : PreviewParameterProvider<SizePosition> {
    /**
     * The sequence order is the order in which the preview tooling receives the cases.
     */
    override val values = sequenceOf(
        SizePosition(size = Size.Sm, position = Position.Start),
        SizePosition(size = Size.Md, position = Position.Start),
        SizePosition(size = Size.Lg, position = Position.Start),
        SizePosition(size = Size.Sm, position = Position.End),
        SizePosition(size = Size.Md, position = Position.End),
        SizePosition(size = Size.Lg, position = Position.End),
    )
}
