/*
 * Draws a tappable elevated card of fixed width, with an illustration stacked above a centered
 * title, plus a design-time preview. The caller supplies the illustration, the title text and the
 * click action, and the card forwards the click to that action.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Composable
fun EloCard(
    illustration: Illustration,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Element.Card.Elevated(
        modifier = modifier.width(112.dp),
        onClick = onClick,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The illustration is called like a function, with a modifier that makes it a 48dp
            // square.
            illustration(Modifier.size(48.dp))

            Element.Space.Vertical.Sm()

            // Centering keeps each line of a wrapped title aligned within the narrow card.
            Element.Text.Title5(title, textAlign = TextAlign.Center)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun EloCardPreview() {
    // The preview wraps the card in GLUiTheme so it renders with the app's theme.
    GLUiTheme {
        EloCard(
            illustration = Illustration.CheckboxTeal,
            title = "Absence",
            onClick = {},
        )
    }
}
