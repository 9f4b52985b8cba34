/*
 * Builds one line of body text from a label and an optional link phrase, styling only the phrase
 * (underlined, in the theme's primaryVariant colour) and making the whole text call
 * onDisclaimerClicked when tapped. A private preview renders it with sample strings.
 */
package me.greenlight.credit.ui.genericreview

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

@Composable
fun TextWithLinkRow(
    label: String,
    labelLink: String?,
    onDisclaimerClicked: () -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    // The clickable modifier is on the whole Text, not on the link span, so tapping the plain
    // label also fires the callback.
    Element.Text.Body2(buildAnnotatedString {
        append(label)
        // With a null labelLink, no trailing space is added and only the label shows, but the text
        // stays clickable.
        if (labelLink != null) {
            // The space keeps label and link apart: "Label" and "Link" read "Label Link".
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = GLUiTheme.colors.primaryVariant,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(labelLink)
            }
        }
    }, modifier.clickable { onDisclaimerClicked() }, textAlign = textAlign)
}

@Composable
private fun TextWithLinkRowPreview() {
    CreditScreenPreview {
        TextWithLinkRow(
            label = "Label",
            labelLink = "Link",
            onDisclaimerClicked = {}
        )
    }
}
