/*
 * Renders the order-card flow as a Compose screen driven by OrderCardViewModel. OrderCardScreen
 * gets the view model, passes it the root args, collects its state with lifecycle awareness and
 * asks for the web page again on each resume. OrderCardContent acts on one-shot UI events (toasts
 * and deep links) and reports each handled one back as consumed. When the order succeeds or the
 * URL request fails, it triggers back navigation. After a LoadUrl state has been seen, it shows a
 * WebView built by the view model's factory. Two previews render the content with a plain WebView.
 */
package me.greenlight.debit.ui.ordercard

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.greenlight.common.extensions.requireActivity
import me.greenlight.debit.LocalDeepLinkRouter
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
fun OrderCardScreen(
    rootArgs: OrderCardRootArgs,
) {
    val viewModel = hiltViewModel<OrderCardViewModel>()
    // Runs on every recomposition of this composable, so setUp receives rootArgs each time the
    // screen recomposes, not only once.
    viewModel.setUp(rootArgs)
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Request the web page again every time the screen is resumed
    LaunchedEffect(Unit) {
        // The block is cancelled when the lifecycle drops below RESUMED and started again on the
        // next resume. Keying LaunchedEffect on Unit keeps a single such loop for as long as the
        // screen stays composed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED,
        ) {
            viewModel.requestWebPage()
        }
    }
    Screen {
        OrderCardContent(
            state = state,
            webViewFactory = viewModel.buildWebView(state),
            uiEventRequester = {
                viewModel.onEventRequested(it)
            },
        )
    }
}

@Suppress("ModifierMissing")
@Composable
internal fun OrderCardContent(
    state: OrderCardViewModel.State,
    webViewFactory: (Context) -> View,
    uiEventRequester: (uiRequest: UiEventRequest) -> Unit,
) {
    val backgroundColors = GLUiTheme.colors.screenSurface
    var isAnimationRequired by remember {
        mutableStateOf(false)
    }
    // Null when no dispatcher owner is provided; the safe calls below then make the back
    // navigation do nothing.
    val currentOnBackPressedHandler = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column {
        val uiEvent = state.uiEvent
        // Events are handled during composition. Each handled branch sends UiEventConsumed with
        // the event's id through uiEventRequester. Any other event type falls to the else branch
        // and is never reported as consumed.
        if (uiEvent != null) {
            when (uiEvent) {
                is DebitUiEvent.Toast -> {
                    val activity = LocalContext.current.requireActivity()
                    // isError selects the toast style: true gives an error toast, false gives a
                    // success toast.
                    val toastMessage = if (uiEvent.isError) {
                        Toaster.ToastMessage.error(uiEvent.toastMessage)
                    } else {
                        Toaster.ToastMessage.success(uiEvent.toastMessage)
                    }
                    LocalToaster.current.showToast(
                        activity = activity,
                        toast = toastMessage,
                    )
                    uiEventRequester(UiEventRequest.UiEventConsumed(uiEvent.id))
                }

                is DebitUiEvent.ToastSuccess -> {
                    val activity = LocalContext.current.requireActivity()
                    LocalToaster.current.showToast(
                        activity = activity,
                        toast = Toaster.ToastMessage.success(uiEvent.toastMessage),
                    )
                    uiEventRequester(UiEventRequest.UiEventConsumed(uiEvent.id))
                }

                is DebitUiEvent.ToastError -> {
                    val activity = LocalContext.current.requireActivity()
                    LocalToaster.current.showToast(
                        activity = activity,
                        toast = Toaster.ToastMessage.error(uiEvent.toastMessage),
                    )
                    uiEventRequester(UiEventRequest.UiEventConsumed(uiEvent.id))
                }

                is DebitUiEvent.HandleDeepLink -> {
                    val deepLinkRouter = LocalDeepLinkRouter.current
                    // The deep link arrives as a string and is parsed into a Uri before the router
                    // gets it.
                    val deepLinkUri = Uri.parse(uiEvent.deepLink)
                    deepLinkRouter.route(deepLinkUri)
                    uiEventRequester(UiEventRequest.UiEventConsumed(uiEvent.id))
                }

                else -> Unit
            }
        }

        Surface(
            color = backgroundColors,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        ) {
            // LaunchedEffect(Unit) fires back navigation once while this branch stays in
            // composition. If the state leaves this branch and later returns, it fires again.
            if (state is OrderCardViewModel.State.CardOrderedSuccessfully) {
                LaunchedEffect(Unit) { currentOnBackPressedHandler?.onBackPressed() }
            } else if (state is OrderCardViewModel.State.UrlRequestFailure) {
                LaunchedEffect(Unit) { currentOnBackPressedHandler?.onBackPressed() }
            } else if (state is OrderCardViewModel.State.LoadUrl) {
                // The flag is remembered and nothing here resets it to false. Once a LoadUrl state
                // arrives, the WebView stays visible through every later state.
                isAnimationRequired = true
            }
            // Visible whenever the state is not LoadUrl, but its content is empty, so it draws
            // nothing.
            AnimatedVisibility(
                visible = state !is OrderCardViewModel.State.LoadUrl,
            ) {
            }
            AnimatedVisibility(
                visible = isAnimationRequired,
            ) {
                // AndroidView calls the factory only when the view is first created. Factories
                // passed on later recompositions are ignored, and the first WebView is kept.
                AndroidView(
                    factory = webViewFactory,
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
@Preview
private fun OrderCardScreenPreviewLoading() {
    // Shows InitialState. isAnimationRequired stays false there, so the WebView is never shown.
    GLUiTheme {
        OrderCardContent(
            state = OrderCardViewModel.State.InitialState(),
            webViewFactory = {
                WebView(requireNotNull(it))
            },
            uiEventRequester = { },
        )
    }
}

@Composable
@Preview
private fun OrderCardScreenPreviewSuccess() {
    // Shows the success state. No LoadUrl was seen, so the WebView stays hidden.
    GLUiTheme {
        OrderCardContent(
            state = OrderCardViewModel.State.CardOrderedSuccessfully(),
            webViewFactory = {
                WebView(requireNotNull(it))
            },
            uiEventRequester = { },
        )
    }
}
