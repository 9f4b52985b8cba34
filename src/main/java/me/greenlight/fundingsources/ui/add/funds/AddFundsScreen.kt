/*
 * Renders the add-funds flow: a form for entering an amount by keypad or preset cards, and
 * full-screen loading, success and error states. The public composable collects the view model's
 * state, hands its single pending `uiEvent` to a matching effect, dialog or error screen, then
 * picks which main content to draw. Every event handler tells the view model to clear the event by
 * its id once handled, so it is not replayed. Small private function classes stand in for lambdas
 * and forward clicks to the view model or the navigator.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.fundingsources.LocalDeepLinkRouter
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel.Event.AddDebitCardInvalidAction
import me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel.Event.AddFundingSourceSuccess
import me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel.Event.ContactSupport
import me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel.Event.ErrorDialog
import me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel.Event.ErrorToast
import me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel.Event.ShakeAmountAnimation
import me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel.State
import me.greenlight.fundingsources.ui.commons.AddFundingSourceSuccessScreen
import me.greenlight.fundingsources.ui.commons.GeneralErrorScreen
import me.greenlight.fundingsources.ui.commons.LoadingScreen
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Key
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme
import android.content.Context
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.ui.NavGraphs
import me.greenlight.platform.foundation.Toaster
import android.net.Uri
import me.greenlight.platform.arch.deeplink.DeepLinkRouter

/**
 * Entry point wired to the view model. The `when` reacts to the current one-shot event. The `if`
 * chain below then draws exactly one of success, loading or the amount form, so an event's UI can
 * appear on top of that content.
 */
@Composable
fun AddFundsScreen(navigator: DestinationsNavigator, model: AddFundsViewModel = hiltViewModel()) {
    Screen {
        val context = LocalContext.current
        val toaster = LocalToaster.current
        val state by model.state.collectAsStateWithLifecycle()
        val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val launchBrowser = LocalDeepLinkRouter.current

        // Remembered across recompositions and shared by two users. The shake handler animates it,
        // and the amount text reads it as its horizontal offset.
        val shakeAmountOffsetX = remember { Animatable(0f) }
        val hapticFeedback = LocalHapticFeedback.current

        // Each `LaunchedEffect` is keyed on the event object, so a new event instance restarts the
        // effect, while recomposition with the same event does not run it twice.
        when (val uiEvent = state.uiEvent) {
            is ShakeAmountAnimation -> LaunchedEffect(uiEvent) {
                shakeAmountAnimation(hapticFeedback, shakeAmountOffsetX, model, uiEvent)
            }

            is AddFundingSourceSuccess -> {
                // The message is resolved during composition, and only the plain String is handed
                // to the suspending effect.
                val successMessage = uiEvent.successMessage.value()
                LaunchedEffect(uiEvent) {
                    addFundingSourceSuccess(toaster, context, successMessage, navigator, model, uiEvent)
                }
            }

            is ErrorToast -> {
                val message = uiEvent.uiMessage.value()
                LaunchedEffect(uiEvent) {
                    errorToast(toaster, context, message, model, uiEvent)
                }
            }

            is ErrorDialog -> AlertDialog.Info(
                title = uiEvent.title.value(),
                description = uiEvent.description.value(),
                buttonText = context.getString(R.string.funding_sources_verify_debit_card_failed_dialog_button),
                onButtonClick = DismissErrorDialog(model, uiEvent),
                onDismissRequest = DismissErrorDialogSecond(model, uiEvent)
            )

            is ContactSupport -> LaunchedEffect(uiEvent) {
                contactSupport(launchBrowser, model, uiEvent)
            }

            is AddDebitCardInvalidAction -> GeneralErrorScreen(
                modifier = Modifier.fillMaxWidth(),
                onPhoneNumberClicked = ContactSupportAction(model),
                onBackClick = NavigateToRootAction(navigator)
            )

            else -> {}
        }

        // Priority is verified, then loading, then the form. When `verified` is true,
        // `addFundingSourceResponse` must be non-null, or the `!!` throws.
        if (state.verified) {
            val response = state.addFundingSourceResponse!!
            // Keyed on `navigator`, so the same action instance is reused across recompositions
            // until the navigator changes.
            val onDone = remember(navigator) { NavigateToRootAction(navigator) }

            AddFundingSourceSuccessScreen(
                modifier = Modifier.fillMaxWidth(),
                addFundingSourceResponse = response,
                navigateBack = onDone
            )
        } else if (state.loadingState != null) {
            // The `!!` is needed because `state` is a delegated property, so the null check above
            // cannot smart-cast it.
            val loadingState = state.loadingState!!
            val onDone = remember(navigator) { NavigateToRootAction(navigator) }

            LoadingScreen(
                modifier = Modifier.fillMaxWidth(),
                loadingState = loadingState,
                navigateBack = onDone
            )
        } else {
            // When there is no back-dispatcher owner, `backPressedDispatcher` is null and the back
            // button does nothing.
            AddFundsScreen(
                screenState = state,
                onBackClick = { backPressedDispatcher?.onBackPressed() },
                onKeyClick = OnKeyClick(model),
                onCannedAmountClick = model::onCannedAmountClick,
                onVerifyClick = model::onVerifyClick,
                amountOffsetX = shakeAmountOffsetX
            )
        }
    }
}

/**
 * Stateless overload that only draws from `screenState` and reports input through callbacks; the
 * previews call it directly.
 */
@Composable
internal fun AddFundsScreen(
    screenState: State,
    onBackClick: () -> Unit,
    onKeyClick: (Key) -> Unit,
    onCannedAmountClick: (String) -> Unit,
    onVerifyClick: () -> Unit,
    amountOffsetX: Animatable<Float, AnimationVector1D>
) {
    Column(Modifier.fillMaxSize()) {
        // The top bar gets an empty title; the screen title below carries the heading.
        Component.TopNavBar.Back.Base("", onBackClick)

        Column(Modifier.fillMaxSize()) {
            // The scrollable column takes all height left over after the fixed items below. That
            // keeps the verify button pinned at the bottom while the amount, cards and keypad
            // scroll.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Component.ScreenTitle(
                        title = stringResource(R.string.add_funds_title),
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                        subtitle = stringResource(R.string.add_funds_subtitle)
                    )

                    Element.Space.Vertical.Lg()

                    Element.Text.Display1(
                        text = screenState.amount,
                        modifier = Modifier
                            .offset(x = amountOffsetX.value.dp)
                            .testTag("AddFunds:amount_field"),
                        textAlign = TextAlign.Center
                    )

                    // The error branch adds an Xs spacer below the message. The other branch draws
                    // an empty line of text so the space under the amount is mostly kept when the
                    // error is absent.
                    if (screenState.hasMinimumAmountError) {
                        CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onNegativeAsset) {
                            Element.Text.Body2(
                                text = "You must add at least $10.00"
                            )
                        }

                        Element.Space.Vertical.Xs()
                    } else {
                        Element.Text.Body2(
                            text = ""
                        )
                    }

                    Element.Space.Vertical.Lg()
                }

                Row(
                    Modifier.padding(horizontal = GLUiTheme.spacing.md),
                    horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm)
                ) {
                    // Each preset becomes an equal-width card because every card has weight 1f. A
                    // click passes the card's string unchanged to `onCannedAmountClick`.
                    screenState.cannedAmounts.forEach { cannedAmount ->
                        Element.Card.Flat(
                            Modifier
                                .weight(1f)
                                .testTag("AddFunds:canned_amount_card"),
                            onClick = { onCannedAmountClick(cannedAmount) }
                        ) {
                            Element.Text.Title5(
                                text = cannedAmount,
                                Modifier.align(Alignment.Center)
                            )
                        }
                    }
                }

                Element.Space.Vertical.Sm()

                // The keypad gets a floor of `KEYPAD_HEIGHT` dp, but can grow taller inside the
                // scroll area.
                Component.keypad(
                    onKeyClick = onKeyClick,
                    modifier = Modifier.heightIn(min = KEYPAD_HEIGHT.dp)
                )
            }

            Element.Space.Vertical.Xs()

            // Sits outside the scrolling column, so it stays visible whatever the scroll position.
            Element.Button.Primary.Full(
                text = stringResource(R.string.add_funds_verify_button),
                onClick = onVerifyClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .testTag("AddFunds:verify_button")
            )

            Element.Space.Vertical.Md()
        }
    }
}

internal val shakeAmountKeyframes: AnimationSpec<Float> = keyframes { }

/**
 * Minimum keypad height, applied as dp.
 */
private const val KEYPAD_HEIGHT = 320

/**
 * Design-time preview of the empty form with three preset amounts and no error.
 */
@Preview
@Composable
private fun AddFundsScreenPreview() {
    GLUiTheme {
        AddFundsScreen(
            screenState = State(
                amount = "0",
                cannedAmounts = listOf("20", "50", "100"),
                hasMinimumAmountError = false,
                loadingState = null,
                verified = false,
                addFundingSourceResponse = null,
                uiEvent = null
            ),
            onBackClick = { /*do nothing */ },
            onKeyClick = { /*do nothing */ },
            onCannedAmountClick = { /*do nothing */ },
            onVerifyClick = { /*do nothing */ },
            amountOffsetX = Animatable(0f)
        )
    }
}

/**
 * The copied state sets the error flag together with amount "500". The form shows the error text
 * purely from the flag and does not check the amount.
 */
@Preview
@Composable
private fun AddFundsScreenErrorPreview() {
    GLUiTheme {
        AddFundsScreen(
            screenState = State(
                amount = "0",
                cannedAmounts = listOf("20", "50", "100"),
                hasMinimumAmountError = false,
                loadingState = null,
                verified = false,
                addFundingSourceResponse = null,
                uiEvent = null
            ).copy(
                amount = "500",
                hasMinimumAmountError = true
            ),
            onBackClick = { /*do nothing */ },
            onKeyClick = { /*do nothing */ },
            onCannedAmountClick = { /*do nothing */ },
            onVerifyClick = { /*do nothing */ },
            amountOffsetX = Animatable(0f)
        )
    }
}

/**
 * Handles a successful add in three steps: show a success toast, navigate to the root graph's
 * start route with the after-success options, then clear the event. `context.requireActivity()`
 * needs a context backed by an activity. `uiEvent` must be an `AddFundingSourceSuccess`; any other
 * type makes the cast throw `ClassCastException`.
 */
private suspend fun addFundingSourceSuccess(
    toaster: Toaster,
    context: Context,
    message: String,
    navigator: DestinationsNavigator,
    viewModel: AddFundsViewModel,
    uiEvent: AddFundsViewModel.Event,
) {
    toaster.showToast(
        activity = context.requireActivity(),
        toast = Toaster.ToastMessage.success(message = message),
    )
    navigator.navigate(
        route = NavGraphs.root.startRoute.route,
        builder = NavigateToRootAfterSuccessOptions,
    )
    // The event is cleared last, after the toast and navigation calls have returned.
    viewModel.clearEvent((uiEvent as AddFundsViewModel.Event.AddFundingSourceSuccess).id)
}

/**
 * Shows the resolved message as an error toast, then clears the event. As above, passing an event
 * that is not an `ErrorToast` makes the cast throw.
 */
private suspend fun errorToast(
    toaster: Toaster,
    context: Context,
    message: String,
    viewModel: AddFundsViewModel,
    uiEvent: AddFundsViewModel.Event,
) {
    toaster.showToast(
        activity = context.requireActivity(),
        toast = Toaster.ToastMessage.error(message),
    )
    viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ErrorToast).id)
}

/**
 * Builds a deep-link URI from a fixed scheme, authority and the single path segment
 * "contact-support", hands it to the router, then clears the `ContactSupport` event.
 */
private suspend fun contactSupport(
    deepLinkRouter: DeepLinkRouter,
    viewModel: AddFundsViewModel,
    uiEvent: AddFundsViewModel.Event,
) {
    val uri = with(Uri.Builder()) {
        scheme("greenlightme")
        authority("funding-sources")
        appendPath("contact-support")
        build()
    }
    deepLinkRouter.route(deepLink = uri)
    viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ContactSupport).id)
}

/**
 * Button handler for the error dialog, written as a function object that clears the `ErrorDialog`
 * event by id.
 */
private class DismissErrorDialog(
    private val viewModel: AddFundsViewModel,
    private val uiEvent: AddFundsViewModel.Event,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ErrorDialog).id)
    }
}

/**
 * Dismiss-request handler for the same dialog; it clears the event the same way as the button
 * handler.
 */
private class DismissErrorDialogSecond(
    private val viewModel: AddFundsViewModel,
    private val uiEvent: AddFundsViewModel.Event,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ErrorDialog).id)
    }
}

/**
 * Forwards each keypad key to the view model, which owns the amount text.
 */
private class OnKeyClick(
    private val viewModel: AddFundsViewModel,
) : (Key) -> Unit {
    override fun invoke(key: Key) {
        viewModel.handleKeyClicks(key = key)
    }
}

/**
 * Navigates to the root graph's start route using `NavigateToRootOptions`. The success path uses
 * different navigation options, `NavigateToRootAfterSuccessOptions`.
 */
private class NavigateToRootAction(
    private val navigator: DestinationsNavigator,
) : () -> Unit {
    override fun invoke() {
        navigator.navigate(
            route = NavGraphs.root.startRoute.route,
            builder = NavigateToRootOptions,
        )
    }
}
