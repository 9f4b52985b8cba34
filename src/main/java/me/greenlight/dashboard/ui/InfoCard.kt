/*
 * Renders a full-width elevated card with a small headline row (tinted icon beside the title)
 * above a body-text subtitle. The optional click handler is passed straight to the card, and a
 * themed preview shows one sample card.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun InfoCard(
    icon: Icon,
    iconTint: Color,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first in the chain and fillMaxWidth is appended after it, so the
    // card fills whatever width the caller's modifiers leave.
    Element.Card.Elevated(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Arguments are positional: icon, title, a fresh Modifier rather than the caller's
            // (used only by the card), then the tint.
            Pattern.Headline.Icon.Sm.Start(
                icon,
                title,
                Modifier,
                iconTint,
            )
            Element.Space.Vertical.Sm()
            Element.Text.Body2(subtitle)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun InfoCardPreview() {
    // The preview composes inside GLUiTheme, whose tertiary color it uses as the icon tint.
    GLUiTheme {
        InfoCard(
            icon = Icon.byName("rocket"),
            iconTint = GLUiTheme.colors.tertiary,
            title = "Activa la función NFC en tu dispositivo",
            subtitle = "Para poder registrarte necesitas tener NFC encendido en tu dispositivo.",
        )
    }
}
