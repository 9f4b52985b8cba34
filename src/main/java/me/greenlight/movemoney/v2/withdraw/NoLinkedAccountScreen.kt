/*
 * Renders a scrollable screen for when no bank account is linked. It shows a page title, a
 * full-width card that prompts the user to link an account with a primary button, and a help
 * section ending in clickable support text. The caller supplies every string, and both taps go
 * back through callbacks. The only state the screen keeps is its scroll position.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

@Composable
fun NoLinkedAccountScreen(
    pageTitle: String,
    linkAccountTitle: String,
    linkAccountSubtitle: String,
    linkAccountCtaText: String,
    helpTitle: String,
    helpText: String,
    helpCustomerSupportText: String,
    onLinkAccountClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with vertical scrolling so the help section stays
    // reachable on short screens. rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Text.Display3(pageTitle)
        Element.Space.Vertical.Xl()

        // Only this card is forced to full width. The title and help texts above and below it keep
        // their own widths and stay start-aligned by the outer column.
        Element.Card.Flat(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The subdued content color covers only the card's title and subtitle. The link
                // button is outside this provider, so it does not get the subdued color.
                CompositionLocalProvider(
                    LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued
                ) {
                    Element.Text.Title3(linkAccountTitle, textAlign = TextAlign.Center)
                    Element.Space.Vertical.Xs()
                    Element.Text.Body2(linkAccountSubtitle, textAlign = TextAlign.Center)
                }
                Element.Space.Vertical.Md()
                Element.Button.Primary.Small(linkAccountCtaText, onClick = onLinkAccountClick)
            }
        }

        Element.Space.Vertical.Xl()
        Element.Text.Title4(helpTitle)
        Element.Space.Vertical.Sm()
        Element.Text.ClickableBody1(
            text = helpText,
            clickableText = helpCustomerSupportText,
            onClick = onContactSupportClick
        )
    }
}

@Composable
@Preview
private fun NoLinkedAccountScreenPreview() {
    // The preview wraps the screen in GLUiTheme because the screen reads GLUiTheme.colors. Both
    // callbacks are no-ops, so taps in the preview do nothing.
    GLUiTheme {
        NoLinkedAccountScreen(
            pageTitle = "Add Money",
            linkAccountTitle = "Link a bank account to add money",
            linkAccountSubtitle = "We’ll keep it simple: You can fund your account with a transfer from your own bank account.",
            linkAccountCtaText = "Link Account",
            helpTitle = "We're here to help",
            helpText = "Feel free to contact customer support with any questions at the number below. Or visit one of the ways you can help yourself.",
            helpCustomerSupportText = "(555) 555-5555",
            onLinkAccountClick = {},
            onContactSupportClick = {},
        )
    }
}
