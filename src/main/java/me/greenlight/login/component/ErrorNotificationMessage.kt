/*
 * Renders an error notification card from ErrorMessageData: an icon and a title, plus an optional
 * subtitle whose highlighted part reports taps to a caller callback. Three previews show the card
 * with an icon, without one, and with tappable text. A separate generic spec builds an
 * AnimatedContent transform that expands and fades new content in while shrinking and fading old
 * content out, on one shared duration.
 */
package me.greenlight.login.component

import me.greenlight.login.UiMessage
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ErrorNotificationMessage(
    errorMessageData: ErrorMessageData,
    modifier: Modifier = Modifier,
    onHighlightedTextClick: () -> Unit = {}
) {
    val iconName = errorMessageData.errorIcon
    // Title is required, while subtitle and highlighted text stay null when absent, and the
    // subtitle null check below decides what is drawn.
    val titleText = errorMessageData.title.value()
    val subtitleText = errorMessageData.subtitle?.value()
    val highlightedText = errorMessageData.subtitleHighlightedText?.value()

    Element.Card.Negative(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null errorIcon reaches byName as an empty name, with Icon.ErrorCircle passed
            // beside it.
            Icon.byName(
                name = iconName ?: "",
                icon = Icon.ErrorCircle
            )
                .Sm(
                    tint = GLUiTheme.colors.onNegativeAsset
                )

            Element.Space.Horizontal.Md()

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Element.Text.Title4(text = titleText)
                // The spacer and subtitle are drawn only together, so highlighted text given
                // without a subtitle is never shown.
                if (subtitleText != null) {
                    Element.Space.Vertical.Xxs()
                    // A null highlighted text becomes an empty clickable string, so
                    // onHighlightedTextClick is still wired but has no visible target.
                    Element.Text.ClickableBody2(
                        text = subtitleText,
                        clickableText = highlightedText ?: "",
                        onClick = onHighlightedTextClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ErrorNotificationMessagePreview() {
    GLUiTheme {
        ErrorNotificationMessage(
            errorMessageData = ErrorMessageData(
                errorIcon = "warning-circle",
                title = UiMessage("18+ only"),
                subtitle = UiMessage("You must be 18 years of age or older to access this app.")
            )
        )
    }
}

/**
 * Leaves errorIcon unset, so the card renders through the null icon name path.
 */
@Composable
private fun ErrorNotificationMessageNoIconPreview() {
    GLUiTheme {
        ErrorNotificationMessage(
            errorMessageData = ErrorMessageData(
                title = UiMessage("Login failed"),
                subtitle = UiMessage("Please check your phone number in the correct format e.g. +440000000000")
            )
        )
    }
}

/**
 * Supplies subtitleHighlightedText with a no-op click handler to show the clickable subtitle.
 */
@Composable
private fun ErrorNotificationMessageWithClickableTextPreview() {
    GLUiTheme {
        ErrorNotificationMessage(
            errorMessageData = ErrorMessageData(
                errorIcon = "warning-circle",
                title = UiMessage("Please verify email address"),
                subtitle = UiMessage("Didn't receive an email?"),
                subtitleHighlightedText = UiMessage("Click here to resend")
            ),
            onHighlightedTextClick = {}
        )
    }
}

/**
 * Returns a lambda for AnimatedContent's transitionSpec; each of the two enter animations, the two
 * exit animations and the size change uses the same tween, so with the default 300 ms the height
 * change and both fades all run over 300 ms.
 */
fun <S> errorMessageTransitionSpec(durationMillis: Int = 300): (AnimatedContentTransitionScope<S>).() -> ContentTransform = {
    expandVertically(
        animationSpec = tween(
            durationMillis = durationMillis
        )
    ) + fadeIn(
        animationSpec = tween(
            durationMillis = durationMillis
        )
    ) togetherWith shrinkVertically(
        animationSpec = tween(
            durationMillis = durationMillis
        )
    ) + fadeOut(
        animationSpec = tween(
            durationMillis = durationMillis
        )
    ) using SizeTransform(
        sizeAnimationSpec = { _, _ ->
            tween(
                durationMillis = durationMillis
            )
        }
    )
}
