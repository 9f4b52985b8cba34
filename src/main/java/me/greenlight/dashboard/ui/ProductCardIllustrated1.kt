/*
 * Renders a product card body as a vertically centered row: the shared ProductCard.BaseProductCard
 * text block on the left, a small gap, then an 80 dp content illustration on the right.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm

internal class ProductCardIllustrated1(
    private val headlineIllustration: Illustration,
    private val headline: String,
    private val title: String,
    private val subtitle: String,
    private val contentIllustration: Illustration,
) {

    @Composable
    operator fun BoxScope.invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text block only the width left after the fixed 80 dp
            // illustration and spacer, so long text shrinks this block instead of pushing the
            // image off the card.
            ProductCard.BaseProductCard(
                headlineIllustration = headlineIllustration,
                headline = headline,
                title = title,
                subtitle = subtitle,
                modifier = Modifier.weight(1f),
            )
            Element.Space.Horizontal.Sm()
            // The illustration is called as a function taking a modifier, and size(80.dp) fixes
            // both its width and height at 80 dp.
            contentIllustration(modifier = Modifier.size(80.dp))
        }
    }
}
