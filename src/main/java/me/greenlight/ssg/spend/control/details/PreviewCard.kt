package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat

/**
 * Flat card preview. The card content of the other version (previewCardContent) does not stand in this
 * version; the card shows the empty-transactions illustration preview instead.
 */
internal val previewCard: @Composable () -> Unit = {
    Element.Card.Flat { previewEmptyIllustration() }
}
