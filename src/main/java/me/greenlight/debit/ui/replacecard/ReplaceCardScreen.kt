/*
 * Renders the replace-card screen as Compose UI driven by a ReplaceCardViewModel state flow. The
 * public entry point wraps the content in Screen and turns back navigation into a call on the
 * back-pressed dispatcher. The private overload then passes the arguments to the view model,
 * collects its state and chooses loading, data or error rendering. A Data state may carry a
 * one-shot event, an error toast or a deep-link navigation, which runs inside a LaunchedEffect and
 * is then cleared on the view model by its id. Tapping an option sends that option's deep link
 * back to the view model.
 */
package me.greenlight.debit.ui.replacecard

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import me.greenlight.common.extensions.requireActivity
import me.greenlight.debit.R
import me.greenlight.debit.LocalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.localToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Generic
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm as ContentSm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ReplaceCardScreen(rootArgs: ReplaceCardRootArgs) {
    Screen {
        // The owner can be absent, and then the dispatcher is null and navigateBack does nothing
        // because of the safe call.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        ReplaceCardScreen(args = rootArgs, navigateBack = {
            dispatcher?.onBackPressed()
        })
    }
}

@Composable
private fun ReplaceCardScreen(
    model: ReplaceCardViewModel = hiltViewModel(),
    args: ReplaceCardRootArgs,
    navigateBack: () -> Unit,
) {
    // Called in the composable body, so it runs on every recomposition of this function, before
    // the state is read.
    model.setUp(args)
    // Collection follows the lifecycle, pausing while the screen is not at least started, and the
    // delegate recomposes on each new state.
    val uiState by model.state.collectAsStateWithLifecycle()

    val deepLinkRouter = LocalDeepLinkRouter.current
    val toaster = localToaster.current
    val context = LocalContext.current
    // Binding the state to s gives a stable value that the nested when blocks can smart-cast.
    when (val s = uiState) {
        is ReplaceCardViewModel.State.Loading, is ReplaceCardViewModel.State.Data -> {
            // Loading and Data share this column, so the title bar and back arrow stay in place
            // while the content swaps from placeholders to data.
            Column {
                Component.TopNavBar.Back.Base(
                    stringResource(R.string.replace_card_screen_title),
                    navigateBack,
                )

                // The else branch is needed only because s is typed as the general State; the
                // outer branch admits just Loading and Data.
                when (s) {
                    is ReplaceCardViewModel.State.Loading -> ReplaceCardLoadingState()
                    is ReplaceCardViewModel.State.Data -> {
                        // Any other event value adds nothing, and the content below is drawn in
                        // every case.
                        when (val event = s.uiEvent) {
                            is ReplaceCardViewModel.Event.ShowErrorToast -> {
                                // Read during composition, outside the effect, so the coroutine
                                // only uses the already-resolved string.
                                val message = event.message.value()
                                // Keyed on the event, so recompositions that carry the same event
                                // do not show the toast again; a new event instance restarts the
                                // effect.
                                LaunchedEffect(event) {
                                    toaster.showToast(
                                        context.requireActivity(),
                                        Toaster.ToastMessage.error(message),
                                    )
                                    // Cleared only after the toast call, so the event stays in
                                    // state until it has been shown.
                                    model.clearEvent(event.id)
                                }
                            }
                            is ReplaceCardViewModel.Event.NavigateTo ->
                                LaunchedEffect(event) {
                                    // Routes first and then clears, the same order as the toast
                                    // branch.
                                    deepLinkRouter.route(event.deepLink)
                                    model.clearEvent(event.id)
                                }
                            else -> {}
                        }
                        // Drawn whatever the event, so the screen content stays visible under a
                        // toast or while navigation starts.
                        ReplaceCardScreen(Modifier.fillMaxWidth(), s, model::onOptionSelected)
                    }
                    else -> {}
                }
            }
        }
        is ReplaceCardViewModel.State.Error -> {
            // Replaces the whole column, including the back bar, because the error layout brings
            // its own close bar.
            ReplaceCardErrorState(navigateBack)
        }
    }
}

/**
 * Takes a plain Data value and a callback rather than the view model. The modifier parameter is
 * applied to each option row together with its click handler, not to the outer column.
 */
@Composable
internal fun ReplaceCardScreen(
    modifier: Modifier,
    data: ReplaceCardViewModel.State.Data,
    onOptionClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg)
    ) {
        Element.Space.Vertical.Md()
        // Loads cardImageUrl asynchronously with a crossfade, and the content slot draws the image
        // once it has loaded.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data.cardImageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Replacement card",
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            SubcomposeAsyncImageContent()
        }
        SectionTitle(
            title = data.title,
            subtitle = data.subtitle,
        )

        Element.Space.Vertical.Md()
        // End padding is zero because each option row adds its own md end padding, which insets
        // the caret as far as the start padding insets the text.
        Element.Card.Flat(
            modifier = Modifier.fillMaxWidth(),
            cardPadding = PaddingValues(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.md,
                end = 0.dp,
                bottom = GLUiTheme.spacing.md,
            ),
            content = {
                Column {
                    // A divider follows every option except the last. With three options, indices
                    // 0 and 1 get one and index 2 does not; an empty list leaves an empty card.
                    data.options.forEachIndexed { index, option ->
                        Option(
                            option.text,
                            modifier = modifier.clickable { onOptionClicked(option.deepLink) })
                        if (index != data.options.size - 1) {
                            Element.Space.Vertical.Md()
                            Element.Line.Horizontal()
                            Element.Space.Vertical.Md()
                        }
                    }
                }
            }
        )
        Element.Space.Vertical.Lg()
    }
}

@Composable
private fun Option(string: String, modifier: Modifier = Modifier) {
    // The text takes weight 1f and fills the remaining width, which pins the caret to the end of
    // the row.
    Row(
        modifier = modifier
            .padding(end = GLUiTheme.spacing.md)
    ) {
        Pattern.Content.Base.Tldr.ContentSm(
            string,
            Modifier.weight(1f),
        )
        Element.caret()
    }
}

@Composable
internal fun ReplaceCardLoadingState() {
    // Mirrors the data layout with shimmering blocks: an image area, a title bar, a body block and
    // a card with option rows.
    Column(modifier = Modifier.padding(GLUiTheme.spacing.md)) {
        Element.Space.Vertical.Md()
        // Clipped before the background so the shimmer keeps the card's rounded shape; the fixed
        // 250dp height holds the space for the card image.
        Spacer(
            modifier = Modifier
                .padding(GLUiTheme.spacing.md)
                .height(250.dp)
                .clip(GLUiTheme.shapes.card.flat.shape)
                .background(GLUiTheme.colors.primarySurface)
                .fillMaxWidth(1f)
                .shimmer()
        )
        // Empty text gets its height from the text style, and the 55% width makes it look like a
        // short title.
        Element.Text.Title4(
            "",
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth(.55f)
                .shimmer(),
        )
        Element.Space.Vertical.Sm()
        Element.Text.Body2(
            "",
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(64.dp)
                .fillMaxWidth()
                .shimmer(),
        )

        Element.Space.Vertical.Md()
        Element.Card.Flat(
            modifier = Modifier.fillMaxWidth(),
            cardPadding = PaddingValues(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.md,
                end = 0.dp,
                bottom = GLUiTheme.spacing.md,
            ),
            content = {
                // Placeholder rows shaped like the option list
                Column {
                    // Two placeholder rows, with a divider only after index 0, matching the rule
                    // that the last option has no divider.
                    repeat(2) { index ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = GLUiTheme.spacing.md)
                                .shimmer()
                        ) {
                            Pattern.Content.Base.Tldr.ContentSm(
                                "",
                                Modifier.weight(1f),
                            )
                            Element.caret()
                        }
                        if (index != 1) {
                            Element.Space.Vertical.Md()
                            Element.Line.Horizontal()
                            Element.Space.Vertical.Md()
                        }
                    }
                }
            }
        )

        Element.Space.Vertical.Lg()
    }
}

@Composable
internal fun ReplaceCardErrorState(navigateBack: () -> Unit) {
    Column {
        // A close bar with an empty title, unlike the titled back bar used for loading and data.
        Component.TopNavBar.Close.Base(
            "",
            navigateBack,
        )
        Element.Space.Vertical.Xxl()
        // The confirm button reuses navigateBack, so both the button and the close icon leave the
        // screen.
        Component.Error.Generic(
            title = stringResource(R.string.replace_card_screen_generic_error_title),
            confirmButtonText = stringResource(R.string.replace_card_screen_generic_error_cta),
            subtitle = stringResource(R.string.replace_card_screen_generic_error_subtitle),
            onConfirmButtonClick = navigateBack,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
        )
    }
}

@Composable
@Preview(showSystemUi = true)
private fun ReplaceCardScreenPreview() {
    GLUiTheme {

    }
}

@Composable
@Preview(showSystemUi = true)
private fun ReplaceCardLoadingStatePreview() {
    GLUiTheme {
        // Previews the placeholders alone, without a view model or collected state.
        ReplaceCardLoadingState()
    }
}

@Composable
@Preview(showSystemUi = true)
private fun ReplaceCardErrorStatePreview() {
    GLUiTheme {
        // An empty lambda stands in for navigation, so taps in the preview do nothing.
        ReplaceCardErrorState {}
    }
}
