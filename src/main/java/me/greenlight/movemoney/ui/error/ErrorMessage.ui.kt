/*
 * Shows an error notice as a negative-styled card, with a small error icon next to the message
 * text. The text becomes clickable only when the caller passes both link text and a click handler.
 * Two previews render the plain form and the linked form inside the theme.
 */
package me.greenlight.movemoney.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Negative
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ErrorMessage(
    errorMessage: String,
    modifier: Modifier = Modifier,
    linkText: String? = null,
    onLinkClicked: (() -> Unit)? = null
) {
    Element.Card.Negative(
        modifier = modifier
    ) {
        // Top alignment keeps the icon level with the first line of the message when the text
        // wraps.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(
                space = GLUiTheme.spacing.sm
            )
        ) {
            Icon.ErrorCircle.Sm()

            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The link is only shown when both its text and its click handler are given
                if (linkText != null && onLinkClicked != null) {
                    Element.Text.ClickableBody2(
                        text = errorMessage,
                        clickableText = linkText,
                        onClick = onLinkClicked
                    )
                } else {
                    // If only one of linkText or onLinkClicked is given, it is ignored and plain
                    // text is shown.
                    Element.Text.Body2(
                        text = errorMessage
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ErrorMessageWithTitle() {
    // The theme wrapper supplies values such as GLUiTheme.spacing, which the row spacing reads.
    GLUiTheme {
        ErrorMessage(
            errorMessage = "There was an Error"
        )
    }
}

@Preview
@Composable
private fun ErrorMessageWithLinkPreview() {
    GLUiTheme {
        // Both link arguments are non-null, so this preview takes the clickable branch, and the
        // empty lambda serves as its handler.
        ErrorMessage(
            errorMessage = "There was an error sending to ",
            linkText = "1111",
            onLinkClicked = {}
        )
    }
}
