/*
 * Drives the link-funding-source flow from the view model's state, turning its one-shot events
 * into side effects and choosing between a success screen and a loading screen. Each event's
 * effect runs in a LaunchedEffect keyed on that event and ends with clearEvent(event.id), so it
 * fires once rather than on every recomposition. Toast and delete-success events reset navigation
 * to the root graph's start route, while contact support and exit go through the deep-link router.
 */
package me.greenlight.fundingsources.ui.add.linkfundingsource

import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.LocalDeepLinkRouter
import me.greenlight.fundingsources.ui.NavGraphs
import me.greenlight.fundingsources.ui.add.linkfundingsource.LinkFundingSourceViewModel.Event
import me.greenlight.fundingsources.ui.commons.AddFundingSourceSuccessScreen
import me.greenlight.fundingsources.ui.commons.GeneralErrorScreen
import me.greenlight.fundingsources.ui.commons.LoadingScreen
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster

@Composable
fun LinkFundingSourceScreen(
    navigator: DestinationsNavigator,
    model: LinkFundingSourceViewModel = hiltViewModel()
) {
    val state by model.state.collectAsStateWithLifecycle()
    // Null when no back-press dispatcher owner is provided, in which case the loading screen's
    // back action does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val toaster = LocalToaster.current
    val context = LocalContext.current
    val router = LocalDeepLinkRouter.current

    // This when and the one below are independent, so an event's effect can run while the success
    // or loading screen is also shown.
    when (val event = state.uiEvent) {
        is Event.ErrorToast -> {
            // The message is resolved during composition and captured by the effect below.
            val message = event.uiMessage.value()

            LaunchedEffect(event) {
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(message))

                // Popping up to the start route inclusively removes the existing start entry and
                // everything above it, so the flow's screens leave the back stack and a fresh
                // start destination sits alone on top.
                navigator.navigate(NavGraphs.root.startRoute.route) {
                    popUpTo(NavGraphs.root.startRoute.route) {
                        inclusive = true
                    }
                }
                // Cleared only after the toast and navigation, so a recomposition in between sees
                // the same event key and does not relaunch the effect.
                model.clearEvent(event.id)
            }
        }
        is Event.AddFundingSourceSuccess -> {
            val message = event.successMessage.value()
            LaunchedEffect(event) {
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.success(message))

                navigator.navigate(NavGraphs.root.startRoute.route) {
                    popUpTo(NavGraphs.root.startRoute.route) {
                        inclusive = true
                    }
                }

                model.clearEvent(event.id)
            }
        }
        is Event.ContactSupport -> {
            LaunchedEffect(event) {
                val uri = Uri.Builder().scheme("greenlightme")
                    .authority("funding-sources").appendPath("contact-support").build()
                // The support screen is reached by deep link rather than through the navigator.
                router.route(uri)
                // Important : need to handle this otherwise we will keep jumping to the support
                // when navigating back
                model.clearEvent(event.id)
            }
        }
        is Event.LinkFundingSourceInvalidAction -> {
            // Unlike the other events, this one is never cleared here, so the error screen stays
            // up until the view model replaces the event.
            GeneralErrorScreen(
                model::onContactSupportClicked,
                {
                    val uri = Uri.Builder().scheme("greenlightme")
                        .authority("funding-sources").appendPath("exit-funding-sources").build()
                    router.route(uri)
                }
            )
        }
        is Event.DeleteFundingSourceSuccess -> {
            LaunchedEffect(event) {
                navigator.navigate(NavGraphs.root.startRoute.route) {
                    popUpTo(NavGraphs.root.startRoute.route) {
                        inclusive = true
                    }
                }
                model.clearEvent(event.id)
            }
        }
        null -> Unit
    }

    when {
        // Checked before loading, so success wins when both apply. It requires
        // addFundingSourceResponse to be set whenever verified is true.
        state.verified -> {
            AddFundingSourceSuccessScreen(
                modifier = Modifier.fillMaxWidth(),
                addFundingSourceResponse = state.addFundingSourceResponse!!,
            ) {
                navigator.navigate(NavGraphs.root.startRoute.route) {
                    popUpTo(NavGraphs.root.startRoute.route) {
                        inclusive = true
                    }
                }
            }
        }

        // Shown only when not verified.
        state.loadingState != null -> {
            LoadingScreen(
                modifier = Modifier.fillMaxWidth(),
                loadingState = state.loadingState!!,
            ) {
                dispatcher?.onBackPressed()
            }
        }
    }
}
