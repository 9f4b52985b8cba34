/*
 * Renders a full-width flat card with a centered title above a centered description, separated by
 * extra-small vertical space, and lets a tap anywhere on the card forward to an optional action;
 * two previews show it inside the theme with sample text and no action.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

@Composable
fun EmptyStateComponent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    action: (() -> Unit)? = null
) {
    // The click lambda is remembered per action, so it stays the same object across recompositions
    // until action changes; the card stays clickable when action is null, and a tap then does
    // nothing.
    Element.Card.Flat(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = remember(action) { { action?.invoke() } })
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both texts fill the width, so their center alignment holds even though the column
            // aligns its children to the start.
            Element.Text.Title4(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textAlign = TextAlign.Center
            )
            Element.Space.Vertical.Xs()
            Element.Text.Body2(
                modifier = Modifier.fillMaxWidth(),
                text = description,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun EmptyStateComponentPreview() {
    GLUiTheme {
        EmptyStateComponent(
            title = "the.name.blackspot",
            description = "empty.state.description.another.user"
        )
    }
}

@Preview
@Composable
private fun EmptyStateComponentViewingSelfPreview() {
    GLUiTheme {
        EmptyStateComponent(
            title = "the.name.blackspot",
            description = "empty.state.description.self"
        )
    }
}
