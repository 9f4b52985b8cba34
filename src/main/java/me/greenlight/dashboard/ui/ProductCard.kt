/*
 * Builds elevated product cards for the dashboard out of shared headline, detail, icon, image and
 * progress building blocks, plus a tinted placeholder image and a single-line text that scales
 * itself down. Most card variants wrap BaseProductCard inside Element.Card.Elevated and differ
 * only in what they place beside or below it. The engaged variants go through DrillDownContent,
 * which adds a trailing chevron with an optional badge slot. AutoSizeText keeps its own remembered
 * style and draw flag, and it changes them from layout callbacks until the text fits.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import me.greenlight.dashboard.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.pattern.Start

@Composable
private fun ProductCardPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardIllustratedPreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardWithImagePreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardWithoutDetailsPreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardWithActionPreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardEngagedPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardEngagedWithBadgePreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardEngagedDetailsDecoratedPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardEngagedWithProgressPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardPlaceholderPreview() {
    GLUiTheme { }
}

@Composable
private fun ProductCardPlaceholderDarkPreview() {
    GLUiTheme(greenlightDarkColors()) { }
}

@Composable
private fun ProductCardsGridPreview() {
    GLUiTheme {
    }
}

@Composable
private fun ProductCardWithActionListPreview() {
    GLUiTheme {
    }
}

/**
 * Groups the card variants so callers write ProductCard(...) for the default card and
 * ProductCard.Engaged(...) and similar for the others. Every variant except Placeholder and
 * AutoSizeText shares the same headline illustration, headline, title and subtitle inputs.
 */
internal object ProductCard {

    /**
     * Multiplier applied to the font size on every overflowing layout pass, not a lower bound. A
     * 20sp style becomes 12sp after one pass and 7.2sp after two.
     */
    private const val DEFAULT_MINIMUM_SCALE_FACTOR = .6f

    /**
     * Unframed card body with the illustrated headline on top, a small vertical gap, then the
     * title and subtitle detail block. The card variants put this inside their own containers.
     */
    @Composable
    internal fun BaseProductCard(
        headlineIllustration: Illustration,
        headline: String,
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
    ) {
        // The caller's modifier goes on this column, which is how DrillDownContent can give it a
        // weight inside its row.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Pattern.Headline.Illustrated.Sm.Start(
                headline = headline,
                illustration = headlineIllustration,
            )

            Element.Space.Vertical.Sm()

            Pattern.Content.Base.Detail.Sm(
                title = title,
                subtitle = subtitle,
            )
        }
    }

    /**
     * The engaged cards' body: the shared product card content with a trailing column that holds
     * the optional badge above the drill-down chevron.
     */
    @Composable
    private fun DrillDownContent(
        headlineIllustration: Illustration,
        headline: String,
        title: String,
        subtitle: String,
        badge: (@Composable () -> Unit)? = null,
    ) {
        // Centres the body and the trailing column against each other vertically, so a short badge
        // column lines up with a taller text block.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With weight(1f), the trailing badge and chevron column is measured first and the
            // body gets the width that remains. Long text is therefore laid out in the space
            // beside the chevron and cannot push it off the card.
            BaseProductCard(
                headlineIllustration = headlineIllustration,
                headline = headline,
                title = title,
                subtitle = subtitle,
                modifier = Modifier.weight(1f),
            )
            // Right-aligns the badge and chevron, so a badge that is wider than the chevron still
            // keeps the chevron at the trailing edge.
            Column(horizontalAlignment = Alignment.End) {
                // When no badge is given, only the chevron is drawn.
                badge?.invoke()
                Icon.ChevronRight.Sm()
            }
        }
    }

    /**
     * The operator form makes the object callable as ProductCard(...). fillMaxWidth is chained
     * after the caller's modifier, so this card always stretches across the width it is offered.
     * onClick is passed straight to the elevated card.
     */
    @Composable
    internal operator fun invoke(
        headlineIllustration: Illustration,
        headline: String,
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onClick,
        ) {
            BaseProductCard(
                headlineIllustration = headlineIllustration,
                headline = headline,
                title = title,
                subtitle = subtitle,
            )
        }
    }

    /**
     * Adds a second, larger illustration under the standard body, with both centred horizontally.
     * Unlike the default card, this one does not add fillMaxWidth, so its width comes from the
     * caller's modifier or from its content.
     */
    @Composable
    internal fun Illustrated(
        headlineIllustration: Illustration,
        headline: String,
        title: String,
        subtitle: String,
        contentIllustration: Illustration,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        Element.Card.Elevated(
            modifier = modifier,
            onClick = onClick,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BaseProductCard(
                    headlineIllustration = headlineIllustration,
                    headline = headline,
                    title = title,
                    subtitle = subtitle,
                )

                Element.Space.Vertical.Sm()

                // A null content description marks this illustration as decorative for
                // accessibility, because the headline and detail text already describe the card.
                contentIllustration(contentDescription = null)
            }
        }
    }

    /**
     * Like Illustrated, but the lower area is an image loaded from imageUrl. The caller supplies
     * the accessibility text for it, because the image content is not known here.
     */
    @Composable
    internal fun WithImage(
        headlineIllustration: Illustration,
        headline: String,
        title: String,
        subtitle: String,
        imageUrl: String,
        imageContentDescription: String,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        Element.Card.Elevated(
            modifier = modifier,
            onClick = onClick,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BaseProductCard(
                    headlineIllustration = headlineIllustration,
                    headline = headline,
                    title = title,
                    subtitle = subtitle,
                )

                Element.Space.Vertical.Sm()

                // ContentScale.Fit keeps the whole image visible within the width and height it
                // fills, so letterboxing can appear instead of cropping.
                RemoteImage(
                    url = imageUrl,
                    contentDescription = imageContentDescription,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                )
            }
        }
    }

    /**
     * Headline-only row with an optional trailing icon. The headline takes weight(1f), so the icon
     * keeps its small size at the end of the row.
     */
    @Composable
    internal fun WithoutDetails(
        headlineIllustration: Illustration,
        headline: String,
        icon: Icon?,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onClick,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Pattern.Headline.Illustrated.Sm.Start(
                    headline = headline,
                    illustration = headlineIllustration,
                    modifier = Modifier.weight(1f),
                )
                // A null icon leaves the headline alone in the row.
                icon?.Sm()
            }
        }
    }

    /**
     * Headline card with a full-width primary button. onCtaClick is wired to both the card and the
     * button, so tapping anywhere on the card and tapping the button run the same action.
     */
    @Composable
    internal fun WithAction(
        headlineIllustration: Illustration,
        headline: String,
        ctaText: String,
        onCtaClick: () -> Unit,
        modifier: Modifier = Modifier,
        ctaAccessibilityLabel: String? = null,
    ) {
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onCtaClick,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Pattern.Headline.Illustrated.Sm.Start(
                    headline = headline,
                    illustration = headlineIllustration,
                )

                Element.Space.Vertical.Sm()

                // The optional ctaAccessibilityLabel replaces the button's spoken description.
                // mergeDescendants makes the button and its text a single accessibility node.
                Element.Button.Primary.Small(
                    text = ctaText,
                    onClick = onCtaClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {
                            // Only overrides contentDescription when a label is given. With null,
                            // nothing is set here, and the button keeps its default semantics.
                            ctaAccessibilityLabel?.let { contentDescription = it }
                        },
                )
            }
        }
    }

    /**
     * Drill-down card with a chevron and an optional badge above it. onClick is required here,
     * unlike the nullable onClick of the non-engaged variants, because the chevron signals
     * navigation.
     */
    @Composable
    internal fun Engaged(
        headlineIllustration: Illustration,
        headline: String,
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        badge: (@Composable () -> Unit)? = null,
    ) {
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onClick,
        ) {
            DrillDownContent(
                headlineIllustration = headlineIllustration,
                headline = headline,
                title = title,
                subtitle = subtitle,
                badge = badge,
            )
        }
    }

    /**
     * Reuses DrillDownContent's badge slot to show a tinted icon, so the icon sits above the
     * chevron in the trailing column rather than next to the subtitle text.
     */
    @Composable
    internal fun EngagedDetailsDecorated(
        headlineIllustration: Illustration,
        headline: String,
        title: String,
        subtitle: String,
        subtitleIcon: Icon,
        subtitleIconTintColor: Color,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onClick,
        ) {
            DrillDownContent(
                headlineIllustration = headlineIllustration,
                headline = headline,
                title = title,
                subtitle = subtitle,
                badge = { subtitleIcon.Sm(tint = subtitleIconTintColor) },
            )
        }
    }

    /**
     * Drill-down card with a full-width horizontal progress bar under the body. No badge is
     * passed, so only the chevron trails the text.
     */
    @Composable
    internal fun EngagedWithProgress(
        headlineIllustration: Illustration,
        headline: String,
        title: String,
        subtitle: String,
        progress: Int,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Element.Card.Elevated(
            modifier = modifier.fillMaxWidth(),
            onClick = onClick,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DrillDownContent(
                    headlineIllustration = headlineIllustration,
                    headline = headline,
                    title = title,
                    subtitle = subtitle,
                )

                // progress is a whole-number percentage that is turned into a fraction, so 45
                // becomes 0.45. Values outside 0–100 are passed on unchanged, because no clamping
                // happens here.
                Element.Progress.Horizontal(
                    progress = progress / 100f,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    @Composable
    internal fun Placeholder(modifier: Modifier = Modifier) {
        Image(
            painter = painterResource(id = R.drawable.product_card_placeholder),
            contentDescription = stringResource(id = R.string.cd_product_card_placeholder),
            modifier = modifier.wrapContentSize(),
            colorFilter = ColorFilter.tint(color = GLUiTheme.colors.secondary),
        )
    }

    // Single-line text that shrinks its font until it fits; drawing is held back until the final size is known.
    @Composable
    internal fun AutoSizeText(
        value: String,
        desiredTextStyle: TextStyle,
        minimumScalingFactor: Float = DEFAULT_MINIMUM_SCALE_FACTOR,
        modifier: Modifier = Modifier,
    ) {
        // Both pieces of state are remembered without keys, so a shrunken style and the ready flag
        // carry over across recompositions of the same call.
        var textStyle by remember { mutableStateOf(desiredTextStyle) }
        var readyToDraw by remember { mutableStateOf(false) }

        // Layout and measuring still happen while drawing is suppressed, so intermediate oversized
        // passes take place but never appear on screen.
        val contentModifier = modifier.drawWithContent {
            if (readyToDraw) {
                drawContent()
            }
        }

        // Runs after each layout. If the text fits, drawing is enabled. If it overflows, shrinking
        // the font changes textStyle, which recomposes the Text and lays it out again, and this
        // repeats until it fits.
        val onTextLayout = { result: TextLayoutResult ->
            if (!result.didOverflowWidth) {
                readyToDraw = true
            } else if (textStyle.fontSize.isSpecified) {
                textStyle = textStyle.copy(
                    fontSize = textStyle.fontSize * minimumScalingFactor,
                )
            } else {
                // An unspecified font size cannot be scaled, so the desired style is restored and
                // the text is drawn even though it overflows.
                textStyle = desiredTextStyle
                readyToDraw = true
            }
        }

        // softWrap = false keeps the value on one line, so text that is too long reports a width
        // overflow instead of wrapping onto more lines.
        Text(
            text = value,
            modifier = contentModifier,
            softWrap = false,
            onTextLayout = onTextLayout,
            style = textStyle,
        )
    }
}
