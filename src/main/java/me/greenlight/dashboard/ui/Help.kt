/*
 * Shows a tappable elevated card that holds a headline, with a filled info icon before the title,
 * and the subtitle below it in body text. The whole card is the click target and runs the caller's
 * onClick, and the caller's modifier styles the card itself.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
fun Help(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card receives both onClick and the modifier, so taps anywhere inside it, including on
    // the icon or text, go to the one callback.
    Element.Card.Elevated(
        onClick = onClick,
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon is placed at the start of the title line, so it sits left of the title in
            // left-to-right layouts.
            Pattern.Headline.Icon.Sm.Start(
                Icon.InfoCircleFilled, title,
            )
            Element.Space.Vertical.Sm()
            Element.Text.Body2( subtitle)
        }
    }
}

@Preview
@Composable
private fun HelpPreview() {
    GLUiTheme {
        // The preview passes a no-op click handler, so tapping it does nothing.
        Help(
            title = "",
            subtitle = "",
            onClick = { },
        )
    }
}
