/*
 * Shows a card-design screen with a self-advancing image carousel, a title with subtitle, and two
 * buttons. The public composable takes the back dispatcher and passes a back action to a stateful
 * overload. That overload collects the view model's state, runs each one-shot event (a deep-link
 * route or an error toast) once, and clears it by id. A stateless overload lays out the top bar
 * and the scrolling body, and the previews call it directly. The carousel pages endlessly over
 * three images beneath a canvas overlay that is centred over the middle page.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package me.greenlight.debit.ui.customcard

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import me.greenlight.common.extensions.requireActivity
import me.greenlight.debit.LocalDeepLinkRouter
import me.greenlight.debit.R
import me.greenlight.debit.ui.customcard.CustomCardViewModel.Event
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CustomCardScreen() {
    Screen {
        // The owner is nullable, so without one the back action does nothing.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current
        CustomCardScreen(
            navigateBack = { backDispatcher?.onBackPressedDispatcher?.onBackPressed() },
        )
    }
}

/**
 * The view model comes from Hilt by default. Its state drives only event handling here, not the
 * layout below.
 */
@Composable
private fun CustomCardScreen(
    model: CustomCardViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
) {
    val state by model.state.collectAsStateWithLifecycle()
    val router = LocalDeepLinkRouter.current
    val toaster = LocalToaster.current
    val context = LocalContext.current

    // Each LaunchedEffect is keyed on the event, so recomposing with the same event does not run
    // it again. Clearing by id after handling lets the next event through.
    when (val event = state.uiEvent) {
        is Event.NavigateTo -> LaunchedEffect(event) {
            router.route(event.deepLink)
            model.clearEvent(event.id)
        }

        is Event.ShowErrorToast -> {
            // The text is resolved during composition, before the effect starts, and the effect
            // captures it.
            val message = event.message.value()
            LaunchedEffect(event) {
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(message))
                model.clearEvent(event.id)
            }
        }

        else -> Unit
    }
    // The secondary button reuses the back action, so it and the top bar's close button both leave
    // the screen.
    CustomCardScreen(
        navigateBack = navigateBack,
        onPrimaryCtaClick = model::onCreateCardClicked,
        onSecondaryCtaClick = navigateBack,
    )
}

@Composable
private fun CustomCardScreen(
    navigateBack: () -> Unit,
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
) = Column {
    Component.TopNavBar.Close.Base(
        title = "",
        onCloseClick = navigateBack,
    )
    // Scrolling is applied to the body only, so the top bar stays in place while the content
    // scrolls.
    CustomCardScreenBody(
        onPrimaryCtaClick = onPrimaryCtaClick,
        onSecondaryCtaClick = onSecondaryCtaClick,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    )
}

@Composable
private fun CustomCardScreenBody(
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Element.Space.Vertical.Md()
        CustomCardCarousel()
        Column(
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.lg),
        ) {
            SectionTitle(
                title = stringResource(R.string.custom_card_screen_title),
                subtitle = stringResource(R.string.custom_card_screen_subtitle),
            )
            Element.Space.Vertical.Lg()
            Element.Button.Primary.Full(
                text = stringResource(R.string.custom_card_screen_primary_cta),
                onClick = onPrimaryCtaClick,
            )
            Element.Space.Vertical.Md()
            Element.Button.Text.Full(
                text = stringResource(R.string.custom_card_screen_secondary_cta),
                onClick = onSecondaryCtaClick,
            )
            Element.Space.Vertical.Md()
        }
    }
}

@Composable
private fun CustomCardCarousel(isHorizontalCard: Boolean = false) {
    // The page count is Int.MAX_VALUE and pages map to images by page % 3, so the carousel seems
    // to wrap forever. It starts on page 1 (the second image), so the first image shows at the
    // left edge. Page 4, for example, gives 4 % 3 = 1, the second image again.
    val pagerState = rememberPagerState(1) { Int.MAX_VALUE }
    val cardDrawables = listOf(
        Drawable(R.drawable.custom_card_image_1, R.string.custom_card_content_description_image_1),
        Drawable(R.drawable.custom_card_image_2, R.string.custom_card_content_description_image_2),
        Drawable(R.drawable.custom_card_image_3, R.string.custom_card_content_description_image_3),
    )
    Column(modifier = Modifier.fillMaxWidth()) {
        // Overscroll effects are turned off for the pager.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(CAROUSEL_HEIGHT.dp),
            ) {
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = PAGER_HORIZONTAL_PADDING.dp),
                    pageSpacing = GLUiTheme.spacing.md,
                ) { page ->
                    cardDrawables.getOrNull(page % cardDrawables.size)?.let { cardDrawable ->
                        CustomImageCard(cardDrawable)
                    }
                }
                // The overlay is drawn after the pager in the Box, so it sits on top. It uses the
                // same horizontal padding as the pager's content padding, so it lines up with the
                // centred page.
                ForegroundOverlay(isHorizontalCard = isHorizontalCard)
            }
        }
    }
    // While the user drags, the branch below leaves composition and its effect is cancelled. When
    // the drag ends, a new effect starts with a fresh 3000 ms wait before each one-page advance.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    if (!isDragged) {
        LaunchedEffect(Unit) {
            repeat(Int.MAX_VALUE) {
                delay(3000)
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}

@Composable
private fun ForegroundOverlay(isHorizontalCard: Boolean) {
    // All four bitmaps are loaded on every composition path, though only the pair for the chosen
    // orientation is drawn.
    val horizontalImage =
        ImageBitmap.imageResource(R.drawable.card_overlay_horizontal)
    val horizontalMonochromeImage =
        ImageBitmap.imageResource(R.drawable.card_overlay_horizontal_inverse)
    val verticalImage =
        ImageBitmap.imageResource(R.drawable.card_overlay_vertical)
    val verticalMonochromeImage =
        ImageBitmap.imageResource(R.drawable.card_overlay_vertical_inverse)
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = PAGER_HORIZONTAL_PADDING.dp),
    ) {
        // The carousel passes false by default, so this screen takes the vertical path.
        if (isHorizontalCard) glHorizontalCardOverlay(horizontalImage, horizontalMonochromeImage)
        else glVerticalCardOverlay(verticalImage, verticalMonochromeImage)
    }
}

/**
 * The card has zero padding, so the cropped image fills it edge to edge. A half-transparent black
 * rect is drawn over the image.
 */
@Composable
internal fun CustomImageCard(drawable: Drawable) =
    Element.Card.Flat(
        cardPadding = PaddingValues(0.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                painter = painterResource(drawable.drawable),
                contentDescription = stringResource(drawable.contentDescription),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawRect(
                    color = Color.Black.copy(alpha = .5f),
                ) // darken all of the images.
            }
        }
    }

// The functions to create the horizontal and vertical layering effects
private fun DrawScope.glHorizontalCardOverlay(
    overlay: ImageBitmap,
    inverseOverlay: ImageBitmap,
) {
    // For horizontal cards, the overlay width is 91% of the canvas width, and the height is that
    // width times the ratio. A 300 px canvas gives 273 px wide and 173 px high (273 × 0.6363636 ≈
    // 173.7, truncated).
    val overlaySize = this.size.width * HORIZONTAL_CARD_OVERLAY_SIZE_FRACTION
    val aspectRatio = CARD_OVERLAY_HORIZONTAL_ASPECT_RATIO
    cardOverlay(
        overlay = overlay,
        inverseOverlay = inverseOverlay,
        overlaySize = IntSize(
            width = overlaySize.toInt(),
            height = (overlaySize * aspectRatio).toInt(),
        ),
    )
}

private fun DrawScope.glVerticalCardOverlay(
    overlay: ImageBitmap,
    inverseOverlay: ImageBitmap,
) {
    // For vertical cards, the overlay height is 67.5% of the canvas height, and the width is that
    // height times the ratio. A 420 px tall canvas gives 283.5 px, so 283 px high and 179 px wide
    // (283.5 × 0.63380283 ≈ 179.7, truncated).
    val overlaySize = this.size.height * VERTICAL_CARD_OVERLAY_SIZE_FRACTION
    val aspectRatio = CARD_OVERLAY_VERTICAL_ASPECT_RATIO
    cardOverlay(
        overlay = overlay,
        inverseOverlay = inverseOverlay,
        overlaySize = IntSize(
            width = (overlaySize * aspectRatio).toInt(),
            height = overlaySize.toInt(),
        ),
    )
}

private fun DrawScope.cardOverlay(
    overlay: ImageBitmap,
    inverseOverlay: ImageBitmap,
    overlaySize: IntSize,
) {
    // The overlay is centred in the canvas, with each axis truncated after halving. A 250 px wide
    // canvas and a 179 px wide overlay give x = 71 / 2 = 35.5, so 35.
    val overlayOffset = IntOffset(
        x = ((this.size.width - overlaySize.width) / 2f).toInt(),
        y = ((this.size.height - overlaySize.height) / 2f).toInt(),
    )
    // The inverse image goes down first with Overlay blending, so it mixes with the carousel
    // pixels beneath. The plain image is then drawn normally on top at the same place and size.
    drawImage(
        image = inverseOverlay,
        dstOffset = overlayOffset,
        dstSize = overlaySize,
        blendMode = BlendMode.Overlay,
    )
    drawImage(
        image = overlay,
        dstOffset = overlayOffset,
        dstSize = overlaySize,
    )
}

/**
 * Height over width for the horizontal overlay: glHorizontalCardOverlay multiplies width by it.
 */
private const val CARD_OVERLAY_HORIZONTAL_ASPECT_RATIO = 0.6363636f
/**
 * Width over height for the vertical overlay: glVerticalCardOverlay multiplies height by it.
 */
private const val CARD_OVERLAY_VERTICAL_ASPECT_RATIO = 0.63380283f
private const val HORIZONTAL_CARD_OVERLAY_SIZE_FRACTION = 0.91f
private const val VERTICAL_CARD_OVERLAY_SIZE_FRACTION = .675f
/**
 * In dp: the carousel's fixed height, and the horizontal padding shared by the pager content and
 * the overlay canvas.
 */
private const val CAROUSEL_HEIGHT = 420
private const val PAGER_HORIZONTAL_PADDING = 55

@Preview
@Composable
fun CustomCardScreenPreview() {
    // Previews render the stateless layout without a view model, so no events or navigation occur.
    GLUiTheme {
        CustomCardScreen(
            navigateBack = {},
            onPrimaryCtaClick = {},
            onSecondaryCtaClick = {},
        )
    }
}

/**
 * The narrower width checks the layout at a small phone width.
 */
@Preview(widthDp = 360) // small screen
@Composable
fun CustomCardScreenSmallScreenPreview() {
    GLUiTheme {
        CustomCardScreen(
            navigateBack = {},
            onPrimaryCtaClick = {},
            onSecondaryCtaClick = {},
        )
    }
}
