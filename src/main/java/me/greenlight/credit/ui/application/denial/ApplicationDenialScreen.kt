/*
 * Shows the final screen for a denied credit application and sends the user back to the parent
 * dashboard. The public composable collects the view model's UI state in a lifecycle-aware way and
 * passes it to a private stateless overload that draws the layout. The system back press, the top
 * bar close icon and the bottom button all call the view model instead of navigating directly.
 * Navigation happens only after the state carries a GoBackToParentDashboard event, which the
 * screen clears by its id before invoking the caller's navigation lambda.
 */
package me.greenlight.credit.ui.application.denial

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title1
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ApplicationDenialScreen(
    modifier: Modifier = Modifier,
    viewModel: ApplicationDenialViewModel = viewModel(factory = LocalViewModelFactory.current),
    navigateToParentDashboard: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are not gathered while the screen is
    // stopped.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Back presses go through the view model too, so every exit leads to the same event path
    // rather than to the caller directly.
    BackHandler { viewModel.navigateToParentDashboard() }

    ApplicationDenialScreen(
        modifier = modifier,
        state = state,
        navigateToParentDashboard = { viewModel.navigateToParentDashboard() },
    )

    // Consume the one-shot event before leaving the screen.
    val uiEvent = state.uiEvent
    // This check runs in the composition body, so it repeats on every recomposition while the
    // event stays in state. Clearing it by id first keeps navigateToParentDashboard from being
    // called again.
    if (uiEvent == ApplicationDenialUiEvent.GoBackToParentDashboard) {
        viewModel.clearEvent(uiEvent.id)
        navigateToParentDashboard()
    }
}

@Composable
private fun ApplicationDenialScreen(
    modifier: Modifier = Modifier,
    state: ApplicationDenialUiState,
    navigateToParentDashboard: () -> Unit,
) {
    Screen(
        modifier = modifier,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The close icon uses the same callback as the bottom button.
            Component.TopNavBar.Close.Base(
                title = "",
                onCloseClick = navigateToParentDashboard,
            )
            Element.Space.Vertical.Lg()
            Image(
                painter = painterResource(R.drawable.credit_ic_card_denial),
                contentDescription = null,
            )
            Element.Space.Vertical.Lg()
            Element.Text.Title1(
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                text = stringResource(R.string.application_denial_title),
                textAlign = TextAlign.Center,
            )
            Element.Space.Vertical.Md()
            Element.Text.Body1(
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                text = stringResource(R.string.application_denial_description),
                textAlign = TextAlign.Center,
            )
            // The weighted spacer takes all the height left in the Column, which pushes the button
            // and the last gap to the bottom.
            Spacer(Modifier.weight(1f))
            // The button's enabled flag comes straight from the state, so the view model controls
            // whether it can be tapped.
            Element.Button.Primary.Full(
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                text = stringResource(R.string.application_denial_go_to_dashboard),
                enabled = state.isGoBackButtonEnabled,
                onClick = navigateToParentDashboard,
            )
            Element.Space.Vertical.Lg()
        }
    }
}

/**
 * Both previews render the stateless overload with a fixed state and a no-op callback, one with
 * the button enabled and one with it disabled.
 */
@Composable
private fun ApplicationDenialScreenPreview() = GLUiTheme {
    ApplicationDenialScreen(
        state = ApplicationDenialUiState(isGoBackButtonEnabled = true),
        navigateToParentDashboard = {},
    )
}

@Composable
private fun ApplicationDenialScreenButtonDisabledPreview() = GLUiTheme {
    ApplicationDenialScreen(
        state = ApplicationDenialUiState(isGoBackButtonEnabled = false),
        navigateToParentDashboard = {},
    )
}
