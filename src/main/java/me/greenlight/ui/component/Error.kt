/*
 * Builds Compose error UIs from Element and Pattern building blocks: a generic error column, a
 * full-screen connection error, an older screen with a close bar, and a small error card. Public
 * entry points only pass their arguments on, while the layouts live in Generic itself and in the
 * private bodies ConnectionErrorBody and GeneralErrorBody. Overloads that take no text read string
 * resources during composition and forward them to the overloads that take text. ConnectivityError
 * and Component.Error.Connection both call ConnectionErrorBody with the same arguments, so they
 * draw the same screen. The bodies read GLUiTheme.colors and GLUiTheme.spacing, and the previews
 * wrap each entry point in GLUiTheme.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.R
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Has the same parameters and defaults as Component.Error.Connection and forwards them unchanged
 * to ConnectionErrorBody, so switching callers to Connection changes nothing on screen. The
 * default title and body are read with stringResource when the caller omits them, which works
 * because default values of a composable are evaluated during composition.
 */
@Deprecated("This function is deprecated in favor of Component.Error.Connection()")
@Composable
fun ConnectivityError(
    onClickRefresh: () -> Unit,
    onClickContact: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.connectivity_error_title),
    body: String = stringResource(R.string.connectivity_error_reason),
    refreshButtonEnabled: Boolean = true
) {
    ConnectionErrorBody(
        modifier = modifier,
        title = title,
        body = body,
        onClickRefresh = onClickRefresh,
        refreshButtonEnabled = refreshButtonEnabled,
        onClickContact = onClickContact,
    )
}

/**
 * @param title Title of error
 * @param confirmButtonText The text for the bottom button
 * @param onConfirmButtonClick Action for button click
 * @param modifier Optional modifier
 * @param subtitle Optional subtitle, shown only when provided
 * @param body Optional body
 * @param highlightedBodyText Optional highlighted body text. If null nothing will be highlighted.
 * @param onHighlightedBodyTextClick What happens when the highlighted text is clicked
 */
@Composable
fun Component.Error.Generic(
    title: String,
    confirmButtonText: String,
    onConfirmButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    body: String? = null,
    highlightedBodyText: String? = null,
    onHighlightedBodyTextClick: () -> Unit = {},
) {
    // The caller's modifier goes only on this outer Column. Generic adds no padding or toolbar of
    // its own, so the caller supplies any padding and width.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A negative card with empty content sits at the top, above the title.
        Element.Card.Negative { }
        Element.Space.Vertical.Md()
        Element.Text.Title2(
            text = title
        )
        // The subtitle is drawn only when it is non-null, with no spacer before it, so it sits
        // directly under the title.
        subtitle?.let {
            Element.Text.Body1(
                text = subtitle,
                textAlign = TextAlign.Center,
            )
        }
        // The body and its leading Md spacer appear only when body is non-null. A
        // highlightedBodyText without a body is never shown, and a null highlightedBodyText
        // reaches ClickableBody2 as the elvis fallback. Clicks on the highlighted span go to
        // onHighlightedBodyTextClick.
        body?.let {
            Element.Space.Vertical.Md()
            Element.Text.ClickableBody2(
                body,
                clickableText = highlightedBodyText ?: "",
                textDecoration = TextDecoration.None,
                onClick = onHighlightedBodyTextClick
            )
        }
        // The confirm button is drawn whatever optional text is given, so the smallest form is
        // card, title and button.
        Element.Space.Vertical.Md()
        Element.Button.Tertiary.Full(
            text = confirmButtonText,
            onClick = onConfirmButtonClick
        )
    }
}

/**
 * This overload is told apart from the text-taking Generic by having no title parameter. It fills
 * every text from the accounts_error string resources and routes clicks on the highlighted contact
 * text to onPhoneNumberClick.
 */
@Composable
fun Component.Error.Generic(
    onConfirmButtonClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Component.Error.Generic(
        title = stringResource(R.string.accounts_error_title),
        subtitle = stringResource(R.string.accounts_error_body),
        body = stringResource(R.string.accounts_error_contact),
        highlightedBodyText = stringResource(R.string.accounts_error_contact_highlighted),
        confirmButtonText = stringResource(R.string.accounts_error_cta_button),
        onConfirmButtonClick = onConfirmButtonClick,
        modifier = modifier,
        onHighlightedBodyTextClick = onPhoneNumberClick,
    )
}

/**
 * Works like the no-text Generic overload but also takes onCloseClick for the close bar, and
 * forwards to the text-taking General.
 */
@Deprecated(
    "Has issues with padding as well as has toolbar which should be provided by the implementer",
    ReplaceWith("Component.Error.Generic")
)
@Composable
fun Component.Error.General(
    onCloseClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Component.Error.General(
        title = stringResource(R.string.accounts_error_title),
        subtitle = stringResource(R.string.accounts_error_body),
        body = stringResource(R.string.accounts_error_contact),
        highlightedBodyText = stringResource(R.string.accounts_error_contact_highlighted),
        confirmButtonText = stringResource(R.string.accounts_error_cta_button),
        onConfirmButtonClick = onConfirmButtonClick,
        modifier = modifier,
        onCloseClick = onCloseClick,
        onHighlightedTextClick = onPhoneNumberClick,
    )
}

@Deprecated(
    "Has issues with padding as well as has toolbar which should be provided by the implementer",
    ReplaceWith("Component.Error.Generic")
)
@Composable
fun Component.Error.General(
    title: String,
    subtitle: String,
    body: String,
    highlightedBodyText: String,
    confirmButtonText: String,
    onCloseClick: () -> Unit,
    onHighlightedTextClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Start alignment puts the close bar at the leading edge, while GeneralErrorBody centers its
    // own children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close bar is given an empty title string, so it shows only the close action wired to
        // onCloseClick.
        Component.TopNavBar.Close.Base(
            "",
            onCloseClick = onCloseClick
        )
        // An Xxl spacer separates the bar from the error content.
        Element.Space.Vertical.Xxl()
        GeneralErrorBody(
            title = title,
            subtitle = subtitle,
            body = body,
            highlightedBodyText = highlightedBodyText,
            confirmButtonText = confirmButtonText,
            onConfirmButtonClick = onConfirmButtonClick,
            onHighlightedBodyTextClick = onHighlightedTextClick,
        )
    }
}

/**
 * Has the same layout as Generic, but subtitle, body and highlightedBodyText are required, so
 * every element is always drawn.
 */
@Deprecated("Only used in [Component.Error.General] which is also deprecated")
@Composable
private fun GeneralErrorBody(
    title: String,
    subtitle: String,
    body: String,
    highlightedBodyText: String,
    confirmButtonText: String,
    onConfirmButtonClick: () -> Unit,
    onHighlightedBodyTextClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Element.Card.Negative { }
        Element.Space.Vertical.Md()
        Element.Text.Title2(
            text = title
        )
        Element.Text.Body1(
            text = subtitle,
            textAlign = TextAlign.Center,
        )
        Element.Space.Vertical.Md()
        Element.Text.ClickableBody2(
            body,
            clickableText = highlightedBodyText,
            textDecoration = TextDecoration.None,
            onClick = onHighlightedBodyTextClick
        )
        Element.Space.Vertical.Md()
        // Unlike Generic, the full-width button here is inset horizontally by the theme's md
        // spacing, with no vertical padding.
        Element.Button.Tertiary.Full(
            text = confirmButtonText,
            onClick = onConfirmButtonClick,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp),
        )
    }
}

/**
 * Forwards its arguments unchanged to ConnectionErrorBody. The default title and body come from
 * connectivity_error string resources, and refreshButtonEnabled defaults to true.
 */
@Composable
fun Component.Error.Connection(
    onClickRefresh: () -> Unit,
    onClickContact: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.connectivity_error_title),
    body: String = stringResource(R.string.connectivity_error_reason),
    refreshButtonEnabled: Boolean = true
) {
    ConnectionErrorBody(
        modifier = modifier,
        title = title,
        body = body,
        onClickRefresh = onClickRefresh,
        refreshButtonEnabled = refreshButtonEnabled,
        onClickContact = onClickContact,
    )
}

@Composable
private fun ConnectionErrorBody(
    modifier: Modifier,
    title: String,
    body: String,
    onClickRefresh: () -> Unit,
    refreshButtonEnabled: Boolean,
    onClickContact: () -> Unit
) {
    // fillMaxSize is appended after the caller's modifier, so the flat screenSurface background
    // (elevation 0) takes all the space the caller allows.
    Surface(
        color = GLUiTheme.colors.screenSurface,
        modifier = modifier.fillMaxSize(),
        elevation = 0.dp
    ) {
        // The whole screen scrolls vertically, so a long reason, the image and the help section
        // stay reachable on short screens. rememberScrollState keeps the scroll position across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this inner block gets 24dp horizontal and 32dp vertical padding. The help
            // section below is outside it and so has no 24dp horizontal inset.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 32.dp)
            ) {
                Element.Text.Title2(
                    text = title,
                    textAlign = TextAlign.Center,
                )
                Element.Text.Body1(
                    text = body,
                    textAlign = TextAlign.Center,
                )
                Element.Space.Vertical.Xl()
                // The image's contentDescription reuses the body text, so accessibility services
                // read the error reason for the graphic.
                Image(
                    painter = painterResource(R.drawable.graphic_connectivity_error),
                    contentDescription = body
                )
                Element.Space.Vertical.Xl()
                // The retry label always comes from a string resource, and the caller sets only
                // whether the button is enabled, through refreshButtonEnabled.
                Element.Button.Secondary.Full(
                    text = stringResource(R.string.connectivity_error_retry_message),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClickRefresh,
                    enabled = refreshButtonEnabled
                )
            }
            Element.Space.Vertical.Lg()
            val helpTitle = stringResource(R.string.connectivity_error_help_title)
            // A small help headline with a leading help icon tinted with the tertiary theme color.
            Pattern.Headline.Icon.Sm.Start(
                text = helpTitle,
                icon = Icon.HelpSquare,
                iconColor = GLUiTheme.colors.tertiary
            )
            // The same resolved number string is put into the help message and passed as
            // clickableText. This keeps the clickable span matching the number the message
            // actually shows.
            val helpNumber = stringResource(R.string.connectivity_error_help_number)
            Element.Space.Vertical.Sm()
            // The number is drawn in primaryVariant and taps on it call onClickContact. No
            // textDecoration is passed here, unlike Generic, so ClickableBody2's default applies.
            Element.Text.ClickableBody2(
                text = stringResource(R.string.connectivity_error_help_message, helpNumber),
                clickableText = helpNumber,
                highlightedTextColor = GLUiTheme.colors.primaryVariant,
                onClick = onClickContact
            )
            Element.Space.Vertical.Md()
        }
    }
}

/**
 * A compact error for use inside other layouts: a centered message and one small CTA button in a
 * secondary card. ctaAccessibilityText is passed straight through as the button's
 * accessibilityLabel.
 */
@Composable
fun Component.Error.Card(
    title: String,
    ctaText: String,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    ctaAccessibilityText: String? = null,
) {
    Element.Card.Secondary(
        modifier = modifier
    ) {
        // align(Alignment.Center) centers the column inside the card's content area, and the
        // column also centers its children horizontally.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Element.Text.Body2(
                text = title,
                textAlign = TextAlign.Center,
            )
            Element.Space.Vertical.Md()
            Element.Button.Secondary.Small(
                text = ctaText,
                accessibilityLabel = ctaAccessibilityText,
                onClick = onCtaClick,
            )
        }

    }
}

/**
 * Previews the connection screen with greenlightDarkColors and the default title and body from
 * string resources.
 */
@Preview
@Composable
private fun ConnectivityErrorDarkPreview() {
    val darkColors = greenlightDarkColors()
    GLUiTheme(colors = darkColors) {
        Component.Error.Connection(
            onClickRefresh = {},
            onClickContact = {}
        )
    }
}

/**
 * A long body checks that the centered text wraps inside the padded block.
 */
@Preview
@Composable
fun ConnectivityErrorPreview() {
    GLUiTheme {
        Component.Error.Connection(
            title = "This is the title of an error",
            body = "And this is the actual reason. It is very long so that we can test the filling of the doc",
            onClickRefresh = {},
            onClickContact = {}
        )
    }
}

/**
 * Sets every optional parameter. "Body" is the highlighted span within "Longer body".
 */
@Preview
@Composable
fun CustomGenericErrorPreview() {
    GLUiTheme {
        Component.Error.Generic(
            title = "This is the title of an error",
            subtitle = "And this is the actual reason. It is very long so that we can test the filling of the doc",
            body = "Longer body",
            highlightedBodyText = "Body",
            confirmButtonText = "Exit",
            onConfirmButtonClick = { },
            onHighlightedBodyTextClick = {}
        )
    }
}

/**
 * Only the required parameters are given, so subtitle and body are skipped and the preview shows
 * the card, title and button.
 */
@Preview
@Composable
fun BasicGenericErrorPreview() {
    GLUiTheme {
        Component.Error.Generic(
            title = "This is the title of an error",
            confirmButtonText = "Exit",
            onConfirmButtonClick = { },
        )
    }
}

/**
 * Previews the close bar, the Xxl spacer and GeneralErrorBody together.
 */
@Preview
@Composable
private fun GeneralErrorScreenPreview() {
    GLUiTheme {
        Component.Error.General(
            title = "This is the title of an error",
            subtitle = "And this is the actual reason. It is very long so that we can test the filling of the doc",
            body = "Longer body",
            highlightedBodyText = "Body",
            confirmButtonText = "Exit",
            onConfirmButtonClick = { },
            onCloseClick = {},
            onHighlightedTextClick = {}
        )
    }
}

/**
 * A public preview of the error card with only its required parameters.
 */
@Preview
@Composable
fun ErrorCard() {
    GLUiTheme {
        Component.Error.Card(
            title = "Authentication Required",
            ctaText = "Get Prices",
            onCtaClick = {},
        )
    }
}

/**
 * A private preview with the same arguments as ErrorCard.
 */
@Preview
@Composable
private fun ErrorCardPreview() {
    GLUiTheme {
        Component.Error.Card(
            title = "Authentication Required",
            ctaText = "Get Prices",
            onCtaClick = {},
        )
    }
}
