/*
 * Renders the card-delivery status card: a shimmer placeholder while loading, then either a
 * progress card or a warning card, chosen by the CardOrderStatus hasError flag. The progress card
 * puts the title and subtitle beside delivery art. Below that it shows a dot-and-dash bar built
 * from every CardDeliveryProgress entry and a full-width button that calls the caller's callback.
 * The warning card has no art or bar. Its button routes to ctaDestination through the
 * DeepLinkRouter read from LocalDeepLinkRouter, so hosts of that card need the local provided. The
 * previews compose themed samples of each state and supply a no-op router for the warning states.
 */
package me.greenlight.debit.ui.cardmanagement.views

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.debit.LocalDeepLinkRouter
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.CardOrderStatus
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title1
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * Placeholder laid out like the success card: empty texts and a box are turned into shimmer bars,
 * with fillMaxWidth fractions setting each bar's length so the outline resembles the loaded
 * content.
 */
@Composable
internal fun CardDeliveryLoading(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(GLUiTheme.spacing.md)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs)
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(2f)
            ) {
                // An empty string still gives the text a line of height to shimmer. The 0.8 and
                // 0.45 fractions make the first bar read as a title and the second as a shorter
                // subtitle.
                Element.Text.Title3("", Modifier.fillMaxWidth(.8f).shimmer())
                Element.Space.Vertical.Xs()
                Element.Text.Body2("", Modifier.fillMaxWidth(.45f).shimmer())
            }
            // The 2f and 1f weights split the row two thirds to one third, the same split the
            // success card gives its text and art, with a fixed 75dp height standing in for the
            // art.
            Box(
                modifier = Modifier
                    .height(75.dp)
                    .weight(1f).shimmer()
            )
        }

        Element.Space.Vertical.Sm()

        Element.Text.Description(
            text = "",
            modifier = modifier.fillMaxWidth().shimmer(),
        )
        Element.Space.Vertical.Sm()
        Element.Text.Title1(
            text = "",
            modifier = modifier.fillMaxWidth().shimmer(),
        )
    }
}

/**
 * Picks the card from hasError alone. Progress and onClick reach only the success card, and
 * ctaDestination reaches only the error card, whose button never calls onClick.
 */
@Composable
internal fun CardDeliveryStatusBlock(
    modifier: Modifier = Modifier,
    cardOrderStatus: CardOrderStatus,
    onClick: () -> Unit,
) {
    if (!cardOrderStatus.hasError) {
        CardDeliveryStatusSuccessBlock(
            title = cardOrderStatus.title,
            subtitle = cardOrderStatus.subtitle,
            progress = cardOrderStatus.progress,
            buttonText = cardOrderStatus.cta,
            onClick = onClick,
            modifier = modifier,
        )
    } else {
        CardDeliveryStatusErrorBlock(
            title = cardOrderStatus.title,
            subtitle = cardOrderStatus.subtitle,
            buttonText = cardOrderStatus.cta,
            buttonDeepLink = cardOrderStatus.ctaDestination,
            modifier = modifier,
        )
    }
}

@Composable
private fun CardDeliveryStatusSuccessBlock(
    title: String,
    subtitle: String,
    progress: CardOrderStatus.CardDeliveryProgress,
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Element.Card.Flat(
        modifier = modifier,
    ) {
        Column {
            // Top alignment keeps the title at the top edge even when the art in the right third
            // is taller than the text column.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(2f)
                ) {
                    Element.Text.Title3(
                        text = title,
                    )
                    Element.Text.Body2(
                        text = subtitle,
                    )
                }
                CardDeliveryStatusArt(
                    modifier = Modifier.weight(1f)
                )
            }

            Element.Space.Vertical.Md()

            // The bar receives only the current progress; it derives every step and its fill state
            // from the CardDeliveryProgress entries itself.
            CardDeliveryStatusProgressBar(
                progress = progress
            )

            Element.Space.Vertical.Md()

            // The button just forwards onClick, so what a tap does is decided by whoever composes
            // CardDeliveryStatusBlock.
            Element.Button.Tertiary.Full(
                text = buttonText,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun CardDeliveryStatusErrorBlock(
    title: String,
    subtitle: String,
    buttonText: String,
    buttonDeepLink: String?,
    modifier: Modifier = Modifier,
) {
    // The router is read here in composable scope, where CompositionLocal values are available,
    // and captured by the click lambda below.
    val router = LocalDeepLinkRouter.current

    // Zero card padding lets the warning surface colour run to the card's edges; the column inside
    // puts the md padding back around the text and button.
    Element.Card.Flat(
        modifier = modifier,
        cardPadding = PaddingValues(0.dp)
    ) {
        Surface(
            color = GLUiTheme.colors.warningSurface,
        ) {
            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.md)
            ) {
                Element.Text.Title3(
                    text = title,
                )
                Element.Text.Body2(
                    text = subtitle,
                )
                Element.Space.Vertical.Md()
                Element.Button.Tertiary.Full(
                    text = buttonText,
                    onClick = { buttonDeepLink?.let { router.route(Uri.parse(it)) } },
                )
            }
        }
    }
}

@Composable
private fun CardDeliveryStatusArt(
    modifier: Modifier = Modifier,
) {
    // Both images share the bottom-center anchor, so they overlap, with the plane drawn over the
    // stars because it is composed second.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        Image(
            painter = painterResource(id = R.drawable.card_delivery_stars),
            contentDescription = "paper airplane delivering greenlight card",
            modifier = Modifier.padding(start = GLUiTheme.spacing.md),
            contentScale = ContentScale.Inside
        )
        Image(
            painter = painterResource(id = R.drawable.card_delivery_plane),
            contentDescription = "paper airplane delivering greenlight card",
            modifier = Modifier.padding(start = GLUiTheme.spacing.md),
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
private fun CardDeliveryStatusProgressBar(
    modifier: Modifier = Modifier,
    progress: CardOrderStatus.CardDeliveryProgress,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Odd steps are drawn as dots, even steps as the dashes between them
        CardOrderStatus.CardDeliveryProgress.values().map { it.currentProgress }.onEach { number ->
            val filled = number <= progress.currentProgress

            if (number % 2 == 1) {
                ProgressBarDot(filled = filled)
            } else {
                // Only dashes carry weight, so dots keep their fixed size and every dash gets an
                // equal share of the leftover row width. The caller's modifier is applied to each
                // dash, not to the Row.
                ProgressBarDash(modifier = modifier.weight(1f), filled = filled)
            }
        }
    }
}

@Composable
private fun ProgressBarDot(modifier: Modifier = Modifier, filled: Boolean = false) {
    // A reached step shows a check icon tinted tertiary. An unreached one is an empty 14dp ring:
    // border draws the 2dp outline along CircleShape, and the clip keeps the box's area inside the
    // circle.
    if (filled) {
        Icon.CheckCircleFilled.Sm(
            modifier = modifier,
            tint = GLUiTheme.colors.tertiary,
        )
    } else {
        Box(
            modifier = modifier
                .clip(CircleShape)
                .size(14.dp)
                .border(
                    width = 2.dp,
                    color = GLUiTheme.colors.onSecondarySurfaceSubdued,
                    shape = CircleShape,
                )
        )
    }
}

@Composable
private fun ProgressBarDash(modifier: Modifier = Modifier, filled: Boolean = false) {
    // Padding comes before clip and background, so the sm gap on each side stays transparent and
    // separates the dash from its neighbouring dots. A corner radius equal to the sm height is
    // larger than half the height, so the ends come out fully rounded.
    Box(
        modifier = modifier
            .padding(horizontal = GLUiTheme.spacing.sm)
            .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
            .background(
                if (filled) {
                    GLUiTheme.colors.tertiary
                } else {
                    GLUiTheme.colors.line
                }
            )
            .height(GLUiTheme.spacing.sm)
    )
}

@Preview
@Composable
private fun CardDeliveryStatusLoadingPreview() {
    GLUiTheme {
        CardDeliveryLoading(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * These samples differ only in _progress, showing how far the bar fills at each stage. No router
 * is provided because the success card never reads LocalDeepLinkRouter.
 */
@Preview
@Composable
private fun CardDeliveryStatusPreparingPreview() {
    GLUiTheme {
        CardDeliveryStatusBlock(
            cardOrderStatus = CardOrderStatus(
                title = "We're preparing your card",
                subtitle = "Just so you know, your card isn't shipped yet",
                _progress = CardOrderStatus.CardDeliveryProgress.PREPPING.currentProgress,
                cta = "Manage card",
                ctaDestination = "greenlight-debit://cards/cm",
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun CardDeliveryStatusShippedPreview() {
    GLUiTheme {
        CardDeliveryStatusBlock(
            cardOrderStatus = CardOrderStatus(
                title = "We've shipped your card",
                subtitle = "Your card is coming soon",
                _progress = CardOrderStatus.CardDeliveryProgress.SHIPPED.currentProgress,
                cta = "Manage card",
                ctaDestination = "greenlight-debit://cards/cm",
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun CardDeliveryStatusArrivedPreview() {
    GLUiTheme {
        CardDeliveryStatusBlock(
            cardOrderStatus = CardOrderStatus(
                title = "We've shipped your card",
                subtitle = "Your card is coming soon",
                _progress = CardOrderStatus.CardDeliveryProgress.ALMOST_DELIVERED.currentProgress,
                cta = "Manage card",
                ctaDestination = "greenlight-debit://cards/cm",
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun CardDeliveryStatusDelayedPreview() {
    GLUiTheme {
        CardDeliveryStatusBlock(
            cardOrderStatus = CardOrderStatus(
                title = "We've shipped your card",
                subtitle = "Your card is coming soon",
                _progress = CardOrderStatus.CardDeliveryProgress.DELAYED.currentProgress,
                cta = "Manage card",
                ctaDestination = "greenlight-debit://cards/cm",
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * hasError switches this sample to the warning card, which reads LocalDeepLinkRouter, so a router
 * is provided through CompositionLocalProvider.
 */
@Preview
@Composable
private fun CardDeliveryStatusDeliveryErrorPreview() {
    CompositionLocalProvider(
        LocalDeepLinkRouter provides mockRouter(),
    ) {
        CardDeliveryStatusBlock(
            cardOrderStatus = CardOrderStatus(
                title = "We've shipped your card",
                subtitle = "Your card is coming soon",
                _progress = CardOrderStatus.CardDeliveryProgress.DELAYED.currentProgress,
                cta = "Manage card",
                ctaDestination = "greenlight-debit://cards/cm",
                hasError = true,
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun CardDeliveryStatusImageErrorPreview() {
    // Same warning layout with retry wording and an empty destination. Because the string is not
    // null, a tap still parses it and passes it to the no-op router.
    CompositionLocalProvider(
        LocalDeepLinkRouter provides mockRouter(),
    ) {
        CardDeliveryStatusBlock(
            cardOrderStatus = CardOrderStatus(
                title = "Couldn't load image",
                subtitle = "We tried to load your order status and it didnâ€™t work - make sure you're connected to the internet and try again",
                _progress = CardOrderStatus.CardDeliveryProgress.DELAYED.currentProgress,
                cta = "Try again",
                ctaDestination = "",
                hasError = true,
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Router that ignores every deep link, so tapping the warning button in a preview has no effect.
 */
private fun mockRouter() = object : DeepLinkRouter {
    override fun route(deepLink: Uri) {}
}
