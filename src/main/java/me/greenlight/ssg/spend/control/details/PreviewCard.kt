package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat

/**
 * Flat card preview whose content is previewCardContent.
 */
internal val previewCard: @Composable () -> Unit = {
    Element.Card.Flat(content = previewCardContent)
}
