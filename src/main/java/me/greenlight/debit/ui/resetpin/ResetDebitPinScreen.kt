/*
 * Shows a debit PIN reset flow that runs inside a web page. ResetPinScreen gets the Hilt view
 * model and feeds it the root args. It collects its state with lifecycle awareness and hands the
 * state, a web view factory and an event callback to ResetPinContent. ResetPinContent draws a
 * close-button top bar, then a loading indicator until the state becomes LoadUrl, and after that
 * the web view. It shows pending toasts or bottom sheets from the state's uiEvent and reports each
 * toast back as consumed by id. On success or URL failure it either asks for an activation bottom
 * sheet or navigates back.
 */
package me.greenlight.debit.ui.resetpin

import android.content.Context
import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.extensions.requireActivity
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ResetPinScreen(
    rootArgs: ResetPinRootArgs,
    navigator: DestinationsNavigator
) {
    val viewModel: ResetPinViewModel = hiltViewModel()
    // This call sits in the composable body, so it runs on every recomposition of ResetPinScreen,
    // not only once.
    viewModel.setUp(rootArgs)

    val state by viewModel.state.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key starts the effect once per entry into composition. repeatOnLifecycle then
    // re-runs requestWebPage each time the lifecycle reaches RESUMED, for example after returning
    // from the background, and cancels it when the lifecycle drops below RESUMED.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.requestWebPage()
        }
    }

    Screen {
        // buildWebView(state) is re-evaluated on every recomposition, but AndroidView only calls
        // its factory when it first creates the view, so later factories are not used.
        ResetPinContent(
            state = state,
            navigator = navigator,
            webViewFactory = viewModel.buildWebView(state),
            uiEventRequester = viewModel::onEventRequested
        )
    }
}

@Composable
internal fun ResetPinContent(
    state: ResetPinViewModel.State,
    navigator: DestinationsNavigator? = null,
    webViewFactory: (Context) -> View,
    uiEventRequester: (request: UiEventRequest) -> Unit
) {
    val screenSurface = GLUiTheme.colors.screenSurface
    // This flag is only ever set to true, in the LoadUrl branch. Once the web view has appeared,
    // it stays visible through later states.
    var showWebView by remember { mutableStateOf(false) }
    // The dispatcher may be absent, as in previews; every back call below then does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Events are handled during composition. A toast is shown, then its id is sent back as
        // consumed so the view model can clear it from the state.
        state.uiEvent?.let { uiEvent ->
            when (uiEvent) {
                is DebitUiEvent.Toast -> {
                    LocalToaster.current.showToast(
                        LocalContext.current.requireActivity(),
                        if (uiEvent.isError) {
                            Toaster.ToastMessage.error(message = uiEvent.toastMessage)
                        } else {
                            Toaster.ToastMessage.success(message = uiEvent.toastMessage)
                        }
                    )
                    uiEventRequester(UiEventRequest.UiEventConsumed(uiEvent.id))
                }

                is DebitUiEvent.BottomSheetDialog -> {
                    // Keyed on navigator, the lambda stays the same instance across
                    // recompositions; with a null navigator, dismissing does nothing.
                    val onDismiss: () -> Unit = remember(navigator) {
                        {
                            // Pops the back stack up to and including the card activation screen
                            navigator?.popBackStack(route = CardActivationScreenDestination.route, inclusive = true)
                        }
                    }
                    uiEvent.AssembleComposableBottomSheet(onDismiss)
                }

                else -> Unit
            }
        }

        // Closing goes through the back dispatcher, so it takes the same path as a system back
        // press.
        Component.TopNavBar.Close.Base(
            title = state.screenTitle,
            onCloseClick = {
                onBackPressedDispatcher?.onBackPressed()
            },
            modifier = Modifier.background(screenSurface)
        )

        Surface(
            color = screenSurface,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // The success and failure branches act once when their state is entered (not again
            // when only its uiEvent changes); the LoadUrl branch runs on every recomposition.
            when (state) {
                is ResetPinViewModel.State.DebitPinResetSuccessfully -> {
                    // With an activation result, a bottom sheet is requested whose dismissal pops
                    // back past card activation. Without one, the screen simply goes back.
                    LaunchedEffect(Unit) {
                        state.activationResult?.let { activationResult ->
                            uiEventRequester(
                                UiEventRequest.UiEventRequested(
                                    DebitUiEvent.BottomSheetDialog(
                                        items = activationResult.activationText,
                                        buttonText = state.bottomSheetButtonText
                                    )
                                )
                            )
                        } ?: run {
                            onBackPressedDispatcher?.onBackPressed()
                        }
                    }
                }

                is ResetPinViewModel.State.UrlRequestFailure -> {
                    // A failed URL request leaves the screen by a single back press.
                    LaunchedEffect(Unit) {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }

                is ResetPinViewModel.State.LoadUrl -> showWebView = true
                else -> Unit
            }

            // The loader is visible for every state other than LoadUrl, including success, failure
            // and the initial state.
            AnimatedVisibility(
                visible = state !is ResetPinViewModel.State.LoadUrl,
                content = {
                    Loading()
                }
            )

            AnimatedVisibility(
                visible = showWebView,
                content = {
                    AndroidView(
                        factory = webViewFactory,
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                    )
                }
            )
        }
    }
}

/**
 * The initial state never enters the LoadUrl branch, so showWebView stays false and the factory
 * lambda is never called.
 */
@Composable
private fun ResetPinScreenPreviewLoading() = GLUiTheme {
    ResetPinContent(
        state = ResetPinViewModel.State.InitialState(screenTitle = ""),
        webViewFactory = {
            TODO()
        },
        uiEventRequester = {}
    )
}

/**
 * The LoadUrl state with an empty url and title sets showWebView, hiding the loader and showing
 * the web view slot.
 */
@Composable
private fun ResetPinScreenPreviewSuccess() = GLUiTheme {
    ResetPinContent(
        state = ResetPinViewModel.State.LoadUrl(url = "", screenTitle = ""),
        webViewFactory = {
            TODO()
        },
        uiEventRequester = {}
    )
}
