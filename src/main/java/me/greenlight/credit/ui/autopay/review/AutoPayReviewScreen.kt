/*
 * Shows the auto-pay review screen and turns one-shot view-model events into toasts or navigation.
 * The screen collects the view model's state and passes it whole to the generic ReviewScreen. The
 * primary button and the disclaimer link call back into the view model. That state also carries an
 * optional UiEvent, which UiEventHandler acts on once and then reports by id, so the model can
 * clear it.
 */
package me.greenlight.credit.ui.autopay.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.getActivity
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.genericreview.ReviewScreen
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.localToaster
import me.greenlight.ui.event.UiEvent

@Composable
fun AutoPayReviewScreen(
    model: AutoPayReviewViewModel = viewModel(factory = LocalViewModelFactory.current),
    onBackClicked: () -> Unit,
    navigateToAutoPaymentAuthDisclaimer: () -> Unit,
    navigateToCreditHome: () -> Unit,
    clearBackStack: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED, so events are not handled
    // while the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Handing clearEvent through lets each branch report its event id after acting, so a later
    // recomposition does not replay it.
    UiEventHandler(
        event = state.uiEvent,
        onEventConsumed = { model.clearEvent(it) },
        navigateToAutoPaymentAuthDisclaimer = navigateToAutoPaymentAuthDisclaimer,
        navigateToCreditHome = navigateToCreditHome,
        clearBackStack = clearBackStack
    )

    ReviewScreen(
        reviewViewState = state,
        onBackClicked = onBackClicked,
        onPrimaryButtonClicked = model::enableAutoPay,
        onDisclaimerClicked = model::disclaimerClicked,
    )
}

@Composable
private fun UiEventHandler(
    event: UiEvent?,
    onEventConsumed: (eventId: Long) -> Unit,
    navigateToAutoPaymentAuthDisclaimer: () -> Unit,
    navigateToCreditHome: () -> Unit,
    clearBackStack: () -> Unit,
) {
    val toaster = localToaster.current
    val context = LocalContext.current
    // Resolved once and remembered, since the context does not change while this handler stays in
    // the composition.
    val activity = remember { context.getActivity() }

    when (event) {
        is AutoPayReviewEvent.ShowErrorToast -> {
            // Keyed on the event id, so the effect runs once per distinct event. If no activity is
            // found, no toast is shown and the event is left unconsumed.
            LaunchedEffect(event.id) {
                activity?.let {
                    // Dismissing first means the new toast replaces any toast already shown, such
                    // as an error replacing a loading toast.
                    toaster.dismissToast()
                    toaster.showToast(it, Toaster.ToastMessage.error(event.message))
                    onEventConsumed(event.id)
                }
            }
        }


        is AutoPayReviewEvent.ShowLoadingToast -> {
            LaunchedEffect(event.id) {
                activity?.let {
                    toaster.dismissToast()
                    toaster.showToast(it, Toaster.ToastMessage.loading(event.message))
                    onEventConsumed(event.id)
                }
            }
        }

        is AutoPayReviewEvent.HideLoadingToast -> {
            LaunchedEffect(event.id) {
                activity?.let {
                    toaster.dismissToast()
                    onEventConsumed(event.id)
                }
            }
        }

        // This branch and the credit-home branch match single objects by equality rather than by
        // type.
        AutoPayReviewEvent.NavigateToAutomaticPaymentAuthorizationDisclaimer -> {
            LaunchedEffect(event.id) {
                navigateToAutoPaymentAuthDisclaimer()
                onEventConsumed(event.id)
            }
        }

        AutoPayReviewEvent.NavigateToCreditHome -> {
            LaunchedEffect(event.id) {
                navigateToCreditHome()
                onEventConsumed(event.id)
            }
        }

        is AutoPayReviewEvent.ClearBackStack -> {
            LaunchedEffect(event.id) {
                clearBackStack()
                onEventConsumed(event.id)
            }
        }

        // A null event, or any other event type, adds no effect.
        null -> {}

        else -> {}
    }
}
