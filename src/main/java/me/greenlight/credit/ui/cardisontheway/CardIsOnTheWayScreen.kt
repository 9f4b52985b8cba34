/*
 * Shows a confirmation screen telling the user their card is on the way, driven by the state of
 * CardIsOnTheWayViewModel. The screen collects the model's UI state and draws a scrollable column
 * of images, texts and three icon-and-text rows, with a primary button pinned below it. Both the
 * close icon and the button call model.clickClose. The model reports outcomes as a one-shot event
 * inside its state, which the screen turns into a toast or a navigation callback and then clears
 * by id. CardIsOnTheWayItem is the shared row layout, and two previews render the whole screen and
 * a single row.
 */
package me.greenlight.credit.ui.cardisontheway

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.requireActivity
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.localToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * The model defaults to one built with LocalViewModelFactory, so callers normally pass only the
 * three navigation lambdas. navigateToFamilySpending receives the event's scrollToUserId
 * unchanged.
 */
@Composable
fun CardIsOnTheWayScreen(
    modifier: Modifier = Modifier,
    model: CardIsOnTheWayViewModel = viewModel(factory = LocalViewModelFactory.current),
    navigateToCreditHome: () -> Unit,
    navigateToFamilySpending: (Int) -> Unit,
    clearBackStack: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates pause while the screen is below STARTED
    // and resume once it is back.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Events are handled directly during composition. Each branch acts first and then passes the
    // event's id to clearEvent. While an event stays in uiState, every recomposition would run its
    // branch again and repeat the toast or navigation.
    uiState.uiEvent?.let { event ->
        when (event) {
            is CardIsOnTheWayEvent.ShowToast -> {
                // Reading localToaster here is allowed because the let block still runs inside the
                // composable body. requireActivity turns the composition's context into the
                // Activity that showToast takes.
                val toaster = localToaster.current
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.success(event.message))
                model.clearEvent(event.id)
            }

            is CardIsOnTheWayEvent.NavigateToCreditHome -> {
                navigateToCreditHome()
                model.clearEvent(event.id)
            }

            is CardIsOnTheWayEvent.NavigateToFamilySpending -> {
                navigateToFamilySpending(event.scrollToUserId)
                model.clearEvent(event.id)
            }

            is CardIsOnTheWayEvent.ClearBackStack -> {
                clearBackStack()
                model.clearEvent(event.id)
            }
        }
    }

    Screen(modifier = modifier) {
        Column(
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all the height left after the button and bottom spacer.
            // Long content therefore scrolls inside it while the button stays visible at the
            // bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Element.Space.Vertical.Lg()
                // The close icon has no content description. It shares clickClose with the primary
                // button, so both ways out go through the same model method.
                Image(
                    painter = painterResource(R.drawable.credit_ic_close_dark_teal),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        onClick = model::clickClose,
                    )
                )
                Element.Space.Vertical.Xxl()
                Image(
                    painter = painterResource(R.drawable.credit_card_is_on_the_way),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )

                Element.Space.Vertical.Lg()
                // The title, the first row's title and the button label come from uiState. The
                // remaining texts are fixed string resources.
                Element.Text.Title2(
                    text = uiState.title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )

                Element.Space.Vertical.Sm()
                Element.Text.Body2(
                    text = stringResource(R.string.card_is_on_the_way_subtitle),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )

                Element.Space.Vertical.Xxl()
                // Each row takes the full width so its text column can wrap against the screen
                // edge instead of its own content width.
                CardIsOnTheWayItem(
                    icon = R.drawable.credit_ic_card_black_background,
                    title = uiState.cardArriveSoonTitle,
                    subtitle = stringResource(R.string.card_is_on_the_way_arrive_soon_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                )

                Element.Space.Vertical.Lg()
                CardIsOnTheWayItem(
                    icon = R.drawable.credit_ic_cash_black_background,
                    title = stringResource(R.string.card_is_on_the_way_activate_card_title),
                    subtitle = stringResource(R.string.card_is_on_the_way_activate_card_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                )

                Element.Space.Vertical.Lg()
                CardIsOnTheWayItem(
                    icon = R.drawable.credit_ic_bell_black_background,
                    title = stringResource(R.string.card_is_on_the_way_manage_card_title),
                    subtitle = stringResource(R.string.card_is_on_the_way_manage_card_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                )

                Element.Space.Vertical.Lg()
            }

            Element.Button.Primary.Full(
                text = uiState.actionLabel,
                onClick = model::clickClose
            )
            Element.Space.Vertical.Xxl()
        }
    }
}

/**
 * Places one icon beside a title stacked over a subtitle. Top alignment keeps the icon level with
 * the title when the subtitle wraps onto several lines. The given modifier applies only to the
 * outer row.
 */
@Composable
private fun CardIsOnTheWayItem(@DrawableRes icon: Int, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(painter = painterResource(icon), contentDescription = null)
        Element.Space.Horizontal.Sm()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Text.Title3(text = title)
            Element.Text.Body2(text = subtitle)
        }
    }
}

/**
 * Passes no-op lambdas, so any event the model emits is cleared without navigating anywhere. The
 * model still comes from the default viewModel factory.
 */
@Preview(showBackground = true)
@Composable
private fun CardIsOnTheWayScreenPreview() {
    GLUiTheme {
        CardIsOnTheWayScreen(
            navigateToCreditHome = {},
            navigateToFamilySpending = {},
            clearBackStack = {},
        )
    }
}

/**
 * Renders a single row with literal strings instead of resources, to check how a long subtitle
 * wraps next to the icon.
 */
@Preview(showBackground = true)
@Composable
private fun CardIsOnTheWayItemPreview() {
    GLUiTheme {
        CardIsOnTheWayItem(
            icon = R.drawable.credit_ic_bell_black_background,
            title = "Manage your card",
            subtitle = "A lot can be done in the app, you can manage your cards and view transactions once you log in"
        )
    }
}
