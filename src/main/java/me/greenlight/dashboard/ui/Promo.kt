/*
 * Renders a promotional card: a secondary card that spans the available width and holds a small
 * illustrated detail pattern, with the title, subtitle and illustration placed at the start. A
 * preview shows it inside the theme with sample text.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * The caller's modifier gets fillMaxWidth appended, so the card fills whatever width its parent
 * allows. A null onClick is handed straight to the card.
 */
@Composable
fun Promo(
    illustration: Illustration,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Element.Card.Secondary(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick
    ) {
        // The card's content is one pattern, and the three inputs are forwarded to it unchanged.
        Pattern.Content.Illustrated.Detail.Sm.Start(
            title = title,
            subtitle = subtitle,
            illustration = illustration
        )
    }
}

@Preview
@Composable
private fun PromoPreview() {
    // Wrapping in GLUiTheme lets the preview render with the theme's tokens.
    GLUiTheme {
        Promo(
            illustration = Illustration.byName("GoodNews"),
            title = "Enjoy serious $20 inflight savings!",
            subtitle = "We're now offering some great cards savings. You'll only get a whopping $20 with the Gold plan and $30 with the Platinum package. Expires on Dec 31st, 2020.",
            onClick = {}
        )
    }
}
