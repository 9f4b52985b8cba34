/*
 * Defines Compose previews that render ProductCardWithCTA inside GLUiTheme with sample data and
 * no-op click handlers. JvmName names the generated class ProductCardWithCTAKt instead of the
 * default ProductCardWithCTAKtKt.
 */
@file:JvmName("ProductCardWithCTAKt")

package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.element.Space

/**
 * Stacks three cards with different tint colors and CTA labels, from short ones up to the two-word
 * "Learn More", spaced by Space.Base.
 */
@Preview
@Composable
private fun ProductCardWithCTAPreview() {
    GLUiTheme {
        Column(
            modifier = Modifier.padding(start = Space.Base, top = Space.Sm),
            verticalArrangement = Arrangement.spacedBy(space = Space.Base),
        ) {
            // Click handlers are empty because previews only render the layout.
            ProductCardWithCTA(
                icon = Icon.GF_Form_M,
                iconColor = Color.Blue,
                title = "Savings Account",
                subtitle = "Earn up to 5% APY on your deposits",
                ctaLabel = "Open",
                onCtaClick = {},
            )
            ProductCardWithCTA(
                icon = Icon.GF_Form_M,
                iconColor = Color.Green,
                title = "Checking Account",
                subtitle = "No monthly fees, unlimited transactions",
                ctaLabel = "Apply",
                onCtaClick = {},
            )
            ProductCardWithCTA(
                icon = Icon.GF_Form_M,
                iconColor = Color.Magenta,
                title = "Premium Rewards",
                subtitle = "2x points on all purchases",
                ctaLabel = "Learn More",
                onCtaClick = {},
            )
        }
    }
}

/**
 * Shows a single card with a longer title so the weighted text block can be checked beside the
 * button; with one child, no spacing between items is needed.
 */
@Preview
@Composable
private fun ProductCardWithCTALongTextPreview() {
    GLUiTheme {
        Column(
            modifier = Modifier.padding(start = Space.Base, top = Space.Sm),
        ) {
            // Uses Icon.GF_Form and a black tint, unlike the GF_Form_M icon in the other preview.
            ProductCardWithCTA(
                icon = Icon.GF_Form,
                iconColor = Color.Black,
                title = "Product title (long label)",
                subtitle = "Short, descriptive Body Primary",
                ctaLabel = "Lorem",
                onCtaClick = {},
            )
        }
    }
}
