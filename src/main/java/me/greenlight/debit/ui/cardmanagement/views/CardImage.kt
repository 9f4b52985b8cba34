/*
 * Shows a payment card image in Compose. CardImageComponent loads the card artwork from a URL with
 * Coil and chooses what to draw from the painter's state: a shimmering placeholder while loading
 * or empty, a bundled fallback drawable on error, and the loaded image on success. The error and
 * success results are wrapped in CardImageBoxContainer, which lays an animated lock badge over the
 * image when the card's lock status is locked. CardLoadingComponent draws a shimmering card shape
 * of the same size without making any request. Three previews show the unlocked, locked and
 * loading looks.
 */
package me.greenlight.debit.ui.cardmanagement.views

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * Corner radius in dp, shared by the image and loading shapes so every state has the same rounded
 * outline.
 */
private const val CARD_CORNERS = 16
/**
 * Height in dp used by every branch, so the layout keeps the same height when the painter state
 * changes.
 */
private const val CARD_HEIGHT = 218

@Composable
fun CardImageComponent(
    cardData: CardInformationDTO,
    contentDescription: String,
    onCardLockedClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val horizontalPadding = GLUiTheme.spacing.md
    val verticalPadding = GLUiTheme.spacing.xs
    // Built once and reused across recompositions rather than rebuilt on each painter state
    // change. Padding comes before clip, so the rounded corners are cut inside the padded area.
    val imageModifier = remember {
        modifier
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            )
            .clip(RoundedCornerShape(CARD_CORNERS.dp))
            .height(CARD_HEIGHT.dp)
            .fillMaxWidth()
    }

    // Subcomposition lets the content block read painter.state and swap the drawn content as the
    // request moves from Empty or Loading to Success or Error.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .crossfade(true)
            .data(cardData.cardImageUrl)
            .build(),
        contentDescription = contentDescription,
        content = {
            when (painter.state) {
                is AsyncImagePainter.State.Error -> {
                    // On error the remote image is replaced by the bundled placeholder drawable.
                    // It keeps the fixed card height, and the lock overlay still appears.
                    CardImageBoxContainer(
                        buildImage = {
                            SubcomposeAsyncImageContent(
                                modifier = Modifier.height(CARD_HEIGHT.dp),
                                painter = painterResource(id = R.drawable.placeholder_custom_card),
                                contentDescription = contentDescription,
                                contentScale = ContentScale.Fit
                            )
                        },
                        isCardLocked = cardData.cardLockStatus.isLocked,
                        onCardLockedClick = onCardLockedClick
                    )
                }

                is AsyncImagePainter.State.Loading,
                is AsyncImagePainter.State.Empty,
                -> {
                    // No painter is passed here, so the request's own in-progress painter is
                    // drawn, and the shimmer modifier animates over the card-shaped area.
                    SubcomposeAsyncImageContent(
                        modifier = imageModifier.shimmer()
                    )
                }

                is AsyncImagePainter.State.Success -> {
                    // The tint alpha is an Int from 0 to 255, so 99 gives about 39% light grey
                    // over the image. SrcAtop paints it only where the image has pixels, which
                    // keeps the transparent corners clear. When the card is unlocked the alpha is
                    // 0 and the tint has no visible effect.
                    CardImageBoxContainer(
                        buildImage = {
                            SubcomposeAsyncImageContent(
                                modifier = imageModifier,
                                painter = painter,
                                contentDescription = contentDescription,
                                contentScale = ContentScale.Fit,
                                // Greys the card out when it is locked
                                colorFilter = ColorFilter.tint(
                                    color = Color(
                                        red = 200,
                                        green = 200,
                                        blue = 200,
                                        alpha = if (cardData.cardIsLocked) 99 else 0
                                    ),
                                    blendMode = BlendMode.SrcAtop
                                )
                            )
                        },
                        isCardLocked = cardData.cardLockStatus.isLocked,
                        onCardLockedClick = onCardLockedClick,
                    )
                }
            }
        }
    )
}

/**
 * Placeholder used before any card data exists. It mirrors the padding, corners and height of
 * CardImageComponent so that swapping between the two causes no layout jump.
 */
@Composable
fun CardLoadingComponent(
    modifier: Modifier = Modifier,
    contentDescription: String
) {
    // A transparent painter makes Image draw nothing itself; everything seen comes from the
    // modifier chain.
    val painter = ColorPainter(color = Color.Transparent)
    // Modifier order matters here: the first clip rounds the corners before the line-colored
    // background is painted, and the second clip and the shimmer are applied after that
    // background.
    val cardImageModifier = modifier
        .wrapContentHeight(Alignment.CenterVertically)
        .padding(
            horizontal = GLUiTheme.spacing.md,
            vertical = GLUiTheme.spacing.xs
        )
        .clip(RoundedCornerShape(CARD_CORNERS.dp))
        .height(CARD_HEIGHT.dp)
        .background(GLUiTheme.colors.line)
        .fillMaxWidth()
        .clip(GLUiTheme.shapes.card.elevated.shape)
        .shimmer()

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = cardImageModifier
    )
}

/**
 * Centers the image and, when locked, stacks a tappable lock badge on top of it. The badge is the
 * later child of the Box, so it draws above the image.
 */
@Composable
fun CardImageBoxContainer(
    isCardLocked: Boolean,
    buildImage: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    onCardLockedClick: () -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The modifier handed to buildImage adds 0.4 alpha when the card is locked, so the
        // caller's lambda receives a faded, centered modifier.
        buildImage(
            modifier
                .alpha(if (isCardLocked) 0.4f else 1f)
                .align(Alignment.Center)
        )

        // The badge fades and expands in or out whenever isCardLocked changes, instead of popping
        // in.
        AnimatedVisibility(
            visible = isCardLocked,
            modifier = Modifier
                .background(Color.Transparent)
        ) {
            // Tapping the badge calls onCardLockedClick, which defaults to doing nothing.
            Element.Card.Elevated(
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .align(Alignment.Center),
                onClick = onCardLockedClick,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock_filled),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(GLUiTheme.spacing.xs))
                // String.uppercase() does not depend on the device locale, so the label reads the
                // same in every locale.
                Text(
                    text = "card is locked".uppercase(),
                    style = GLUiTheme.typography.title4
                )
            }
        }
    }
}

/**
 * Renders the card with empty data inside a 400dp box.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CardComponentUnlockedCardPreview() {
    GLUiTheme {
        Surface(
            modifier = Modifier.wrapContentSize(),
            color = GLUiTheme.colors.secondarySurface
        ) {
            Box(Modifier.size(400.dp)) {
                CardImageComponent(
                    cardData = CardInformationDTO.EMPTY,
                    contentDescription = "some description",
                    onCardLockedClick = {},
                )
            }
        }
    }
}

/**
 * Copies the empty data with only cardLockStatus.isLocked set to true, which makes the lock badge
 * appear.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CardComponentLockedCardPreview() {
    GLUiTheme {
        Surface(
            modifier = Modifier.wrapContentSize(),
            color = GLUiTheme.colors.secondarySurface
        ) {
            Box(Modifier.size(400.dp)) {
                CardImageComponent(
                    cardData = CardInformationDTO.EMPTY.copy(
                        cardLockStatus = CardInformationDTO.EMPTY.cardLockStatus.copy(isLocked = true),
                    ),
                    contentDescription = "some description",
                    onCardLockedClick = {},
                )
            }
        }
    }
}

/**
 * Shows the loading placeholder alone, with no image request made.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CardComponentLoadingCardPreview() {
    GLUiTheme {
        Surface(
            modifier = Modifier.wrapContentSize(),
            color = GLUiTheme.colors.secondarySurface
        ) {
            Box(Modifier.size(400.dp)) {
                CardLoadingComponent(
                    contentDescription = "some description"
                )
            }
        }
    }
}
