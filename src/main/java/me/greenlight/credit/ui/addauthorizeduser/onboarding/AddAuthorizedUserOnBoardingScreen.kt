/*
 * Renders the authorized-user onboarding screen in Compose and turns one-off view model events
 * into navigation. The stateful overload collects the view model's UI state, passes any pending
 * event to UIEventHandler, and hands the state plus callbacks to the stateless overload that draws
 * the layout. The button calls the view model, which may then publish an event. The handler runs
 * the matching callback and then reports that event's id back through clearEvent.
 */
package me.greenlight.credit.ui.addauthorizeduser.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Body1
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

/**
 * The view model defaults to one built by the factory in LocalViewModelFactory, so callers such as
 * the preview need to pass only the two navigation callbacks.
 */
@Composable
internal fun AddAuthorizedUserOnBoardingScreen(
    model: AddAuthorizedUserOnBoardingViewModel = viewModel(factory = LocalViewModelFactory.current),
    onCloseClick: () -> Unit,
    navigateToFamilyPicker: () -> Unit,
) {
    // Collection follows the lifecycle, and each new state recomposes this function with fresh
    // text and a possibly new event.
    val viewState by model.uiState.collectAsStateWithLifecycle()

    UIEventHandler(
        event = viewState.uiEvent,
        consumeUIEvent = model::clearEvent,
        navigateToFamilyPicker = navigateToFamilyPicker,
        closeScreen = onCloseClick,
    )

    AddAuthorizedUserOnBoardingScreen(
        viewState = viewState,
        onCloseClick = onCloseClick,
        onActionClick = model::onActionClicked,
    )
}

/**
 * Takes only plain state and lambdas, so the layout can be drawn without a view model.
 */
@Composable
internal fun AddAuthorizedUserOnBoardingScreen(
    viewState: AddAuthorizedUserOnBoardingViewState,
    onCloseClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close bar sits outside the scrolling column, so it does not scroll away with the
        // content.
        Component.TopNavBar.Close.Base(null, onCloseClick)

        // The primary button is placed after this column rather than inside it, so only the image
        // and text scroll.
        Column(
            modifier = Modifier
                .verticalScroll(
                    state = rememberScrollState(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null description marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.authorized_user),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
            )

            Element.Space.Vertical.Lg()

            Element.Text.Display3(
                text = viewState.title,
                modifier = Modifier.padding(
                    horizontal = GLUiTheme.spacing.md,
                    vertical = 0.dp,
                ),
            )

            Element.Text.Body1(
                text = viewState.subtitle,
                modifier = Modifier.padding(
                    horizontal = GLUiTheme.spacing.md,
                    vertical = 0.dp,
                ),
            )

            Element.Space.Vertical.Sm()
        }
        Element.Space.Vertical.Md()

        Element.Button.Primary.Full(
            text = viewState.actionLabel,
            onClick = onActionClick,
            modifier = Modifier.padding(
                horizontal = GLUiTheme.spacing.md,
                vertical = 0.dp,
            ),
        )
    }
}

@Composable
private fun UIEventHandler(
    event: UiEvent?,
    consumeUIEvent: (id: Long) -> Unit,
    navigateToFamilyPicker: () -> Unit,
    closeScreen: () -> Unit,
) {
    // Null and any other event type fall to the empty branch, so nothing is launched for them.
    when (event) {
        is AddAuthorizedUserOnBoardingEvent.NavigateToFamilyPicker -> {
            // Keying on the event launches the effect once per event instance. Navigation runs
            // before the event is cleared.
            LaunchedEffect(key1 = event) {
                navigateToFamilyPicker()
                consumeUIEvent(event.id)
            }
        }

        is AddAuthorizedUserOnBoardingEvent.CloseScreen -> {
            // Same pattern as above: close first, then clear by id.
            LaunchedEffect(key1 = event) {
                closeScreen()
                consumeUIEvent(event.id)
            }
        }

        else -> {}
    }
}

/**
 * Omits the model argument, so the default factory-built view model supplies the state shown.
 */
@Composable
private fun AddAuthorizedUserOnBoardingScreenPreview() {
    CreditScreenPreview {
        AddAuthorizedUserOnBoardingScreen(
            navigateToFamilyPicker = {},
            onCloseClick = {},
        )
    }
}
