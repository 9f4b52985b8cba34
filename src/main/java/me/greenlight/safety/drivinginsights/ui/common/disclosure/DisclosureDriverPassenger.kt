/*
 * Shows one user's dismissible disclosure card, with a view model that decides whether it shows
 * and what it says. The stateful composable reports a screen view for the user and turns the view
 * model's settings side effect into navigation through the hosting fragment's external navigation
 * controller. It renders nothing while the state hides the card. DisclosureView is the stateless
 * layout: a title, a description and a row with an optional settings button beside the dismiss
 * button. Two previews cover the layout with and without the settings button.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.drivinginsights.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Flat
import me.greenlight.ui.token.GLUiTheme

@Composable
fun DisclosureDriverPassenger(
    modifier: Modifier = Modifier,
    userId: Int? = null
) {
    // One view model instance per user; the key names the disclosure, as the trip history beside it
    // keys its own view model by the bare user id in the same store.
    val viewModel: UserDisclosureViewModel = viewModel(key = "disclosure:$userId")

    // Keyed on userId, so the view is reported again each time a different user, including null,
    // is shown.
    LaunchedEffect(userId) { viewModel.viewScreen(userId) }

    // findFragment throws if this composition is not hosted in a fragment's view, so the card can
    // only be used inside a fragment.
    val fragment = LocalView.current.findFragment<Fragment>()

    // Keyed on Unit, so collection starts once and runs while this composable stays in
    // composition; the lambda keeps using the fragment captured on first composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.sideEffects.collectLatest { effect ->
            when (effect) {
                UserDisclosureSideEffect.ShowSettings ->
                    fragment
                        .findExternalModuleNavigationController()
                        .navigate(
                            navEventSettings,
                            bundleOf(
                                "arg_referrer" to SafetyHubReferrer.SAFETY_HUB
                            )
                        )
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background appear on return.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    // The early return comes after both effects are launched, so a hidden card still reports its
    // screen view and still handles side effects.
    if (viewState.showDisclosureCard.not()) {
        return
    }

    // A null userId reaches the view as 0, but the dismiss lambda ignores its argument and
    // dispatches the original, possibly null, userId.
    DisclosureView(
        modifier = modifier,
        state = viewState,
        onDismiss = { viewModel.dispatch(UserDisclosureAction.DismissClicked(userId)) },
        onSettingsClick = { viewModel.dispatch(UserDisclosureAction.ViewSettingsClicked) },
        userId = userId ?: 0
    )
}

@Composable
internal fun DisclosureView(
    modifier: Modifier,
    state: UserDisclosureViewState,
    onDismiss: (userId: Int) -> Unit,
    onSettingsClick: () -> Unit,
    userId: Int
) {
    Element.Card.Flat(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Text.Title4(text = state.title)
            Element.Space.Vertical.Sm()
            Element.Text.Body2(text = state.description)
            Element.Space.Vertical.Md()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The settings button pads its end by sm and the dismiss button pads its start by
                // sm, so the gap between them is 2 × sm; with no settings button the dismiss
                // button has no start padding.
                val startPadding = if (state.showSettingsButton) {
                    GLUiTheme.spacing.sm
                } else {
                    0.dp
                }
                if (state.showSettingsButton) {
                    // Both buttons have weight 1f, so together they split the row evenly; without
                    // this button the dismiss button fills the whole row.
                    Element.Button.Outlined.Small(
                        text = stringResource(id = R.string.view_settings),
                        onClick = { onSettingsClick() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(weight = 1f)
                            .padding(end = GLUiTheme.spacing.sm)
                    )
                }
                Element.Button.Tertiary.Full(
                    text = stringResource(id = R.string.got_it_disclosure),
                    onClick = { onDismiss(userId) },
                    modifier = Modifier
                        .weight(weight = 1f)
                        .fillMaxWidth()
                        .padding(start = startPadding),
                )
            }
        }
    }
}

@Preview
@Composable
private fun DisclosureDriverPassengerPreview() {
    GLUiTheme {
        DisclosureView(
            modifier = Modifier,
            state = UserDisclosureViewState(showDisclosureCard = true, showSettingsButton = false),
            onDismiss = { },
            onSettingsClick = { },
            userId = 1
        )
    }
}

@Preview
@Composable
private fun DisclosureDriverPassengerPreviewWithSettings() {
    GLUiTheme {
        DisclosureView(
            modifier = Modifier,
            state = UserDisclosureViewState(showDisclosureCard = true, showSettingsButton = true),
            onDismiss = { },
            onSettingsClick = { },
            userId = 1
        )
    }
}

/**
 * Destination key handed to the external navigation controller when the settings side effect
 * arrives.
 */
private const val navEventSettings = "Safety_Nav_SafetySettings"
