/*
 * Shows a screen that explains full card access for an authorized user, and turns one-shot
 * view-model events into navigation, a confirmation result or toasts. The stateful
 * AllowFullAccessScreen collects the view model's uiState and passes its pending uiEvent to
 * UIEventHandler. It passes the state and the action callback to the stateless overload, which
 * draws the layout. Each handled event is cleared through clearEvent with its id before its side
 * effect runs. The preview drives the stateless overload with a fixed state.
 */
package me.greenlight.credit.ui.addauthorizeduser.allowfullaccess

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.getActivity
import me.greenlight.common.extensions.requireActivity
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Stateful entry point. By default the view model comes from the factory in LocalViewModelFactory,
 * so that factory must be provided above this composable.
 */
@Composable
fun AllowFullAccessScreen(
    model: AllowFullAccessViewModel = viewModel(factory = LocalViewModelFactory.current),
    onBackClick: () -> Unit,
    navigateToAddAuthorizedUserDetail: (data: AddAuthorizedUserData) -> Unit,
    setConfirmationResult: () -> Unit,
    navigateToFamilySpending: (userId: Int) -> Unit,
) {
    // collectAsStateWithLifecycle only gathers updates while the lifecycle is at least STARTED.
    // Events emitted while the screen is stopped are handled once it is visible again.
    val state by model.uiState.collectAsStateWithLifecycle()

    // The event handler runs before the layout, but it emits no UI of its own. It only starts
    // effects for the current event.
    UIEventHandler(
        event = state.uiEvent,
        consumeUIEvent = model::clearEvent,
        navigateToAddAuthorizedUserDetail = navigateToAddAuthorizedUserDetail,
        setConfirmationResult = setConfirmationResult,
        navigateToFamilySpending = navigateToFamilySpending,
    )

    // The button click goes straight to the view model. The resulting event comes back through
    // uiState into the handler above.
    AllowFullAccessScreen(
        state = state,
        onBackClick = onBackClick,
        onActionClick = model::onActionClicked,
    )
}

@Composable
private fun UIEventHandler(
    event: UiEvent?,
    consumeUIEvent: (eventId: Long) -> Unit,
    navigateToAddAuthorizedUserDetail: (data: AddAuthorizedUserData) -> Unit,
    setConfirmationResult: () -> Unit,
    navigateToFamilySpending: (userId: Int) -> Unit,
) {
    val toaster = LocalToaster.current
    val context = LocalContext.current
    // remember keeps the activity lookup from repeating on each recomposition. The result can be
    // null, and then the success toast is skipped.
    val activity = remember { context.getActivity() }

    // Only the five listed event types trigger work. A null event or any other UiEvent falls into
    // the empty else branch.
    when (event) {
        is AllowFullAccessEvent.NavigateToAddAuthorizedUserDetail -> {
            // Keyed on the event, this effect restarts only for a new event object. Clearing the
            // event first stops the same event from running the navigation again when state is
            // collected again.
            LaunchedEffect(event) {
                consumeUIEvent(event.id)
                navigateToAddAuthorizedUserDetail(event.addAuthorizedUserData)
            }
        }

        is AllowFullAccessEvent.ConfirmFullAccess -> {
            LaunchedEffect(event) {
                consumeUIEvent(event.id)
                setConfirmationResult()
            }
        }

        is AllowFullAccessEvent.ShowErrorToast -> {
            LaunchedEffect(event) {
                consumeUIEvent(event.id)
                // Unlike the success branch, this one looks up the activity with requireActivity
                // at the moment the toast is shown, rather than using the remembered nullable
                // activity.
                toaster.showToast(
                    context.requireActivity(),
                    Toaster.ToastMessage.error(event.message)
                )
            }
        }

        is AllowFullAccessEvent.ShowSuccessToast -> {
            LaunchedEffect(event) {
                consumeUIEvent(event.id)
                activity?.also {
                    // Any toast already on screen is dismissed before the success toast appears,
                    // so the two are not shown together.
                    toaster.dismissToast()
                    toaster.showToast(it, Toaster.ToastMessage.success(event.message))
                }
            }
        }

        is AllowFullAccessEvent.NavigateToFamilySpending -> {
            LaunchedEffect(event) {
                consumeUIEvent(event.id)
                navigateToFamilySpending(event.userId)
            }
        }

        else -> {}
    }
}

/**
 * Stateless layout. The modifier parameter is applied only to the scrolling inner column, not to
 * the top nav bar above it.
 */
@Composable
fun AllowFullAccessScreen(
    state: AllowFullAccessViewState,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column {
        Component.TopNavBar.Close.Base(
            stringResource(R.string.allow_full_access_nav_bar_title),
            onBackClick,
        )

        // The content area fills the remaining space and scrolls vertically, so the five items and
        // the button stay reachable on short screens.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GLUiTheme.spacing.md),
        ) {
            Element.Space.Vertical.Sm()

            Element.Text.Display3(
                stringResource(R.string.allow_full_access_title),
            )

            Element.Text.Body1(
                stringResource(R.string.allow_full_access_subtitle, state.fullCreditAmount),
            )

            Element.Space.Vertical.Md()

            // Five numbered content rows follow, from Number1Circle to Number5Circle. Each row is
            // followed by medium vertical spacing.
            Pattern.Content.Icon.Tldr.Start(
                stringResource(R.string.allow_full_access_content_one),
                Icon.Number1Circle,
            )

            Element.Space.Vertical.Md()

            Pattern.Content.Icon.Tldr.Start(
                stringResource(R.string.allow_full_access_content_two),
                Icon.Number2Circle,
            )

            Element.Space.Vertical.Md()

            Pattern.Content.Icon.Tldr.Start(
                stringResource(R.string.allow_full_access_content_three),
                Icon.Number3Circle,
            )

            Element.Space.Vertical.Md()

            Pattern.Content.Icon.Tldr.Start(
                stringResource(R.string.allow_full_access_content_four),
                Icon.Number4Circle,
            )

            Element.Space.Vertical.Md()

            Pattern.Content.Icon.Tldr.Start(
                stringResource(R.string.allow_full_access_content_five),
                Icon.Number5Circle,
            )

            Element.Space.Vertical.Md()

            Spacer(modifier = Modifier.weight(1f))

            Element.Space.Vertical.Md()

            // The single full-width primary button calls onActionClick. In the stateful version,
            // that is the view model's onActionClicked.
            Element.Button.Primary.Full(
                stringResource(R.string.allow_full_access_action_label),
                onActionClick,
            )

            Element.Space.Vertical.Md()
        }
    }
}

@Preview
@Composable
private fun AllowFullAccessScreenPreview() {
    // CreditScreenPreview wraps the preview content. The preview passes no-op callbacks, so clicks
    // do nothing here.
    CreditScreenPreview {
        AllowFullAccessScreen(
            state = AllowFullAccessViewState(
                fullCreditAmount = "$5,000",
            ),
            onBackClick = {},
            onActionClick = {},
        )
    }
}
