/*
 * Shows the debit-card verification screen from the view model's state and acts on its one-shot
 * events. Each event may show a toast, then resets navigation to the root graph's start route,
 * then hands the event's id back to the model through clearEvent. A loading screen is drawn
 * whenever the state carries a loading state.
 */
package me.greenlight.fundingsources.ui.verifyDebitCard

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.FlowPreview
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.ui.NavGraphs
import me.greenlight.fundingsources.ui.commons.LoadingScreen
import me.greenlight.fundingsources.ui.verifyDebitCard.VerifyDebitCardViewModel.Event
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.compose.LocalToaster

@FlowPreview
@Destination
@Composable
internal fun VerifyDebitCardScreen(
    navigator: DestinationsNavigator,
    model: VerifyDebitCardViewModel = hiltViewModel()
) {
    val viewState by model.state.collectAsStateWithLifecycle()
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val toaster = LocalToaster.current
    val context = LocalContext.current

    // Each branch runs inside a LaunchedEffect keyed on the event, so its side effects fire once
    // per distinct event rather than on every recomposition.
    when (val uiEvent = viewState.uiEvent) {
        is Event.ErrorToast -> {
            val message = uiEvent.uiMessage.value()
            LaunchedEffect(uiEvent) {
                toaster.showToast(
                    context.requireActivity(),
                    ToastMessage.error(message)
                )

                // Popping up to the start route inclusively removes the existing start entry and
                // this screen from the back stack, so Back cannot return here.
                navigator.navigate(NavGraphs.root.startRoute.route) {
                    popUpTo(NavGraphs.root.startRoute.route) {
                        inclusive = true
                    }
                }

                // clearEvent runs last, after the toast and navigation, using the event's own id
                // so only this event is targeted.
                model.clearEvent(uiEvent.id)
            }
        }

        is Event.VerifyThreeDSecureContingency,
        Event.VerifyThreeDSecureError,
        Event.UserCancelled3DS -> {
            // Contingency, 3DS error and user cancellation all leave silently with the same
            // navigation reset and no toast.
            LaunchedEffect(uiEvent) {
                navigator.navigate(NavGraphs.root.startRoute.route) {
                    popUpTo(NavGraphs.root.startRoute.route) {
                        inclusive = true
                    }
                }

                model.clearEvent(uiEvent.id)
            }
        }

        is Event.VerifyThreeDSecureSuccess -> {
            val message = uiEvent.successMessage.value()
            LaunchedEffect(uiEvent) {
                toaster.showToast(
                    context.requireActivity(),
                    ToastMessage.success(message)
                )

                navigator.navigate(NavGraphs.root.startRoute.route) {
                    popUpTo(NavGraphs.root.startRoute.route) {
                        inclusive = true
                    }
                }

                model.clearEvent(uiEvent.id)
            }
        }

        null -> Unit

    }
    // Drawn alongside any event handling; navigateBack does nothing when no back-press dispatcher
    // owner is present.
    if (viewState.loadingState != null) {
        LoadingScreen(
            modifier = Modifier.fillMaxWidth(),
            loadingState = viewState.loadingState!!,
            navigateBack = { onBackPressedDispatcher?.onBackPressed() }
        )
    }
}
