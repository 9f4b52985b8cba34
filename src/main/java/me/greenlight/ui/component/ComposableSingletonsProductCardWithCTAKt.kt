/*
 * Builds product-card content in two pairs, where each odd-numbered lambda draws one card inside a
 * ColumnScope and the next lambda passes it to ColorPreviewTable.Horizontal. The lambdas must be
 * defined in this order, because lambda_2 and lambda_4 read lambda_1 and lambda_3 when they run.
 * Every card gets 16.dp padding, the theme's primary colour and a click handler that does nothing.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsProductCardWithCTAKt {

    // These start with lambda_ followed by a number (e.g. lambda_1)

    internal val lambda_1: @Composable() ColumnScope.() -> Unit = @Composable {
        // The arguments go in by position up to the modifier, so reordering them would swap the
        // icon, colour, texts and button label.
        ProductCardWithCTA.invoke(
            Icon.Card,
            GLUiTheme.colors.primary,
            "Family Cash Card",
            "Earn up to 3% cash back with our credit card for parents",
            "Apply now",
            {},
            modifier = Modifier.padding(16.dp)
        )
    }

    internal val lambda_2: @Composable() () -> Unit = @Composable {
        // Only the light slot is filled, so the card is shown in that one variant.
        ColorPreviewTable.Horizontal(
            light = lambda_1
        )
    }

    internal val lambda_3: @Composable() ColumnScope.() -> Unit = @Composable {
        // Draws the card through Component.productCardWithCTA rather than ProductCardWithCTA, with
        // long filler text that puts the card's layout under a heavier text load.
        Component.productCardWithCTA.invoke(
            Icon.Celebrate,
            GLUiTheme.colors.primary,
            "A common form of Lorem ipsum reads",
            "Lorem ipsum dolor sit amet, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
            "Button",
            {},
            modifier = Modifier.padding(16.dp),
        )
    }

    internal val lambda_4: @Composable() () -> Unit = @Composable {
        // Matches lambda_2 but wraps the filler-text card from lambda_3.
        ColorPreviewTable.Horizontal(
            light = lambda_3
        )
    }

}
