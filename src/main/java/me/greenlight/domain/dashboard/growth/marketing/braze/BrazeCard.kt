/*
 * Renders marketing content cards in Compose. The two public cards take plain strings and click
 * lambdas, hold no state of their own, and pass each click straight to the caller. The
 * single-content card sits inside a private shell that fakes an offset drop shadow by drawing two
 * rounded rectangles behind a surface that is inset and bordered. The carousel card skips that
 * shell and uses an elevated element card of fixed width instead. The previews render each card in
 * the default and dark themes.
 */
package me.greenlight.domain.dashboard.growth.marketing.braze

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSmall
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.Pink100
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.Black100
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Shared shell for the single-content card. The shadow comes from drawing, not from elevation, so
 * the surface's elevation stays at zero and only the caller's shadow colour shows beneath it.
 */
@Composable
private fun BrazeCard(
    shadowColor: Color,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 32.dp,
    content: @Composable () -> Unit,
) {
    // The same offsets set both the padding that shrinks the surface and the geometry of the
    // shadow, so changing one value moves both together.
    val shadowOffsetX = 8.dp
    val shadowOffsetY = 8.dp
    val strokeWidth = 2.dp
    val surfaceColor = GLUiTheme.colors.primarySurface
    // Blending the line colour over Black100 makes it opaque, so the outline drawn behind the card
    // does not show the fill through it; the border and the shadow outline share this colour so
    // they match.
    val strokeColor = GLUiTheme.colors.line.compositeOver(Black100)

    // Stacking a rounded rectangle behind cards to make a shadow
    val drawShadow: DrawScope.() -> Unit = remember(
        cornerRadius,
        strokeWidth,
        shadowOffsetY,
        shadowOffsetX,
        shadowColor,
        strokeColor,
    ) {
        {
            // The fill rectangle spans the full drawing area minus the offsets, shifted down-left
            // of the surface. For a 300×100 dp area, the surface covers x 8–300 and y 0–92, while
            // this rectangle covers x 1–293 and y 8–100. Width and height are read at draw time,
            // so a resize needs no new remember key.
            drawRoundRect(
                shadowColor,
                topLeft = Offset(strokeWidth.toPx() / 2, shadowOffsetY.toPx()),
                size = Size(size.width - shadowOffsetX.toPx(), size.height - shadowOffsetY.toPx()),
                cornerRadius = CornerRadius(cornerRadius.toPx()),
            )
            // A stroke is centred on its path, so the half-stroke inset on x keeps the left edge
            // of the outline inside the drawn area. The top is raised by half a stroke to match
            // that inset.
            drawRoundRect(
                strokeColor,
                topLeft = Offset(strokeWidth.toPx() / 2, shadowOffsetY.toPx() - strokeWidth.toPx() / 2),
                size = Size(size.width - shadowOffsetX.toPx(), size.height - shadowOffsetY.toPx()),
                cornerRadius = CornerRadius(cornerRadius.toPx()),
                style = Stroke(strokeWidth.toPx()),
            )
        }
    }

    // drawBehind comes before padding, so the shadow can use the whole area, including the start
    // and bottom padding that the surface itself leaves empty.
    Surface(
        modifier = modifier.drawBehind(drawShadow).padding(start = shadowOffsetX, bottom = shadowOffsetY),
        elevation = 0.dp,
        shape = RoundedCornerShape(cornerRadius),
        color = surfaceColor,
        border = BorderStroke(strokeWidth, strokeColor),
    ) {
        // The md padding keeps content clear of the 2 dp border and the 32 dp rounded corners.
        Box(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

/**
 * Lays out an image beside a title and a text link inside the shadowed shell. The card fills the
 * available width, the image defaults to 76×76 dp and FillWidth scales it to that width, and only
 * the link text fires onLinkClick.
 */
@Composable
fun BrazeSingleContentCard(
    title: String,
    imageUrl: String,
    imageContentDescription: String,
    linkText: String,
    shadowColor: Color,
    modifier: Modifier = Modifier,
    imageWidth: Dp = 76.dp,
    imageHeight: Dp = 76.dp,
    onLinkClick: () -> Unit,
) {
    BrazeCard(
        shadowColor = shadowColor,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Centring vertically lines up the image with the text column when the two have different
        // heights.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RemoteImage(
                imageUrl,
                modifier = Modifier.size(imageWidth, imageHeight),
                contentScale = ContentScale.FillWidth,
                contentDescription = imageContentDescription,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the title has start padding, so the link button below relies on its own
                // insets for spacing from the image.
                Element.Text.Title4(
                    modifier = Modifier.padding(start = GLUiTheme.spacing.md),
                    text = title,
                )
                Element.Space.Vertical.Xs()
                Element.Button.Text.Small(
                    text = linkText,
                    onClick = onLinkClick,
                )
            }
        }
    }
}

/**
 * Carousel card of fixed 340 dp width. IntrinsicSize.Min on the height lets the stretched image
 * take the height of the text column rather than its own.
 */
@Composable
fun BrazeCarouselContentCard(
    title: String,
    description: String,
    imageUrl: String,
    imageContentDescription: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    onButtonCloseClick: () -> Unit,
) {
    // Zero card padding lets the image run to the card's edges.
    Element.Card.Elevated(
        modifier = modifier
            .width(340.dp)
            .height(IntrinsicSize.Min),
        cardPadding = PaddingValues(0.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights split the row between the image and the text column in a ratio of 0.5 to
            // 1. FillBounds stretches the image to its slot, which can distort its aspect ratio.
            RemoteImage(
                imageUrl,
                modifier = Modifier.width(100.dp).weight(0.5f),
                contentScale = ContentScale.FillBounds,
                contentDescription = imageContentDescription,
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = GLUiTheme.spacing.md,
                        top = GLUiTheme.spacing.sm,
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title's weight keeps the close button at the row's end and makes long
                    // titles wrap before reaching it.
                    Element.Text.Title4(
                        text = title,
                        modifier = Modifier.weight(1f),
                    )
                    // The close button only calls onButtonCloseClick; any hiding or dismissal of
                    // the card is up to the caller.
                    Element.Button.IconSmall(
                        icon = Icon.X,
                        modifier = Modifier.padding(GLUiTheme.spacing.sm),
                        onClick = onButtonCloseClick,
                    )
                }
                Element.Text.Description(
                    modifier = Modifier.padding(
                        start = GLUiTheme.spacing.md,
                        top = GLUiTheme.spacing.sm,
                        end = GLUiTheme.spacing.sm,
                    ),
                    text = description,
                )
                Element.Space.Vertical.Sm()
                // The arrow is a plain icon after the text button, so only the button text
                // responds to taps.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Element.Button.Text.Small(
                        text = buttonText,
                        onClick = onButtonClick,
                    )
                    Element.Space.Horizontal.Sm()
                    Icon.ArrowRight.Xs()
                }
            }
        }
    }
}

// region Preview

@Preview
@Composable
private fun BrazeSingleContentCardPreview() {
    // The image URL here points at an example host, so the image may not load in the preview.
    GLUiTheme {
        BrazeSingleContentCard(
            title = "Single Content Card",
            imageUrl = "https://images.example/content-card.png",
            imageContentDescription = "Image description",
            linkText = "Link Text",
            shadowColor = Pink100,
            onLinkClick = {},
        )
    }
}

@Preview
@Composable
private fun BrazeSingleContentCardDarkPreview() {
    // The dark palette checks that the surface colour and the blended border colour still contrast
    // with the pink shadow.
    GLUiTheme(
        colors = greenlightDarkColors(),
    ) {
        BrazeSingleContentCard(
            title = "Single Content Card",
            imageUrl = "https://images.example/content-card.png",
            imageContentDescription = "Image description",
            linkText = "Link Text",
            shadowColor = Pink100,
            onLinkClick = {},
        )
    }
}

@Preview
@Composable
private fun BrazeCarouselContentCardPreview() {
    // Uses the long description to show how the Min-height row wraps text and stretches the image.
    GLUiTheme {
        BrazeCarouselContentCard(
            title = "Carousel Content Card",
            description = "Card description Lorem ipsum dolor sit amet, consectetuer adipiscing elit.",
            imageUrl = "https://images.example/content-card.png",
            imageContentDescription = "Image description",
            buttonText = "Button text",
            onButtonClick = {},
            onButtonCloseClick = {},
        )
    }
}

@Preview
@Composable
private fun BrazeCarouselContentCardDarkPreview() {
    // Dark-theme version of the carousel preview, with the same sample data as above.
    GLUiTheme(
        colors = greenlightDarkColors(),
    ) {
        BrazeCarouselContentCard(
            title = "Carousel Content Card",
            description = "Card description Lorem ipsum dolor sit amet, consectetuer adipiscing elit.",
            imageUrl = "https://images.example/content-card.png",
            imageContentDescription = "Image description",
            buttonText = "Button text",
            onButtonClick = {},
            onButtonCloseClick = {},
        )
    }
}

// endregion
