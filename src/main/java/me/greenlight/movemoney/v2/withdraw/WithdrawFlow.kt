/*
 * Builds the withdraw screen flow in Compose. It renders whatever state `WithdrawViewModel`
 * publishes, and it forwards key presses, destination picks and navigation back to that view
 * model. One-shot `uiEvent`s (toasts, finishing the flow, the amount shake) each run inside a
 * `LaunchedEffect` keyed on the event. Each one ends by calling `clearEvent(id)`, which removes it
 * from state. The data state stacks the destination picker and the amount screen, which slide
 * horizontally as `screen` changes. `amountScaffoldTransitionSpec` provides the vertical show/hide
 * transitions between the keypad and review steps.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.getActivity
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.animation.shakeTextKeyframes
import me.greenlight.movemoney.di.MoveMoneyInjectionViewModel
import me.greenlight.movemoney.ui.Key
import me.greenlight.movemoney.ui.amount.AmountScaffold
import me.greenlight.movemoney.v2.destination.DestinationAccountSelection
import me.greenlight.movemoney.v2.withdraw.analytics.WithdrawAnalytics
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.token.GLUiTheme

/**
 * Gets `MoveMoneyInjectionViewModel` from `viewModel()`, so its toaster, analytics and registry
 * belong to the current ViewModelStoreOwner. `Withdraw` is nested inside both wrappers. This
 * matters because it reads `LocalToaster` and `LocalAnalytics` and gets its own view model from
 * `daggerViewModel()` at this call site.
 */
@Composable
fun WithdrawFlow(
    modifier: Modifier = Modifier,
    onWithdrawComplete: (status: String, remarkableValue: String) -> Unit,
    onWithdrawInfoRequested: (id: String) -> Unit,
    onLinkAccountRequested: () -> Unit,
    onContactSupport: () -> Unit,
) {
    val dependencies: MoveMoneyInjectionViewModel = viewModel()
    WithFoundation(dependencies.toaster, dependencies.analytics) {
        WithViewModelRegistry(dependencies.viewModelRegistry) {
            Withdraw(
                modifier = modifier,
                onWithdrawComplete = onWithdrawComplete,
                onWithdrawInfoClick = onWithdrawInfoRequested,
                onLinkAccountClick = onLinkAccountRequested,
                onContactSupportClick = onContactSupport,
                viewModel = daggerViewModel(),
            )
        }
    }
}

@Composable
internal fun Withdraw(
    modifier: Modifier = Modifier,
    onWithdrawComplete: (status: String, remarkableValue: String) -> Unit,
    onWithdrawInfoClick: (id: String) -> Unit,
    onLinkAccountClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    viewModel: WithdrawViewModel,
) {
    // Keyed on `Unit`, so `loadInfo` runs once each time `Withdraw` enters composition, not on
    // every recomposition. If the composition is recreated, for example after an activity restart,
    // it loads again.
    LaunchedEffect(Unit) { viewModel.loadInfo() }

    val analytics = LocalAnalytics.current
    val state by viewModel.state.collectAsStateWithLifecycle()
    val activity = LocalContext.current.getActivity()

    // Each event branch keys its effect on the event object, so a given event's work runs once.
    // Clearing it by id afterwards removes it from state, which drops the branch out of
    // composition and leaves room for the next event.
    when (val event = state.uiEvent) {
        is ShowRejectedToast -> {
            // Composition locals can only be read in composable scope, so the toaster is captured
            // here and then used inside the suspend block.
            val toaster = LocalToaster.current
            LaunchedEffect(event) {
                WithdrawAnalytics.impressRejectedToastFailure(analytics)
                // With no activity the toast is skipped, but the event is still cleared below, so
                // a missing activity cannot leave the event pending.
                activity?.let {
                    toaster.showToast(
                        it,
                        Toaster.ToastMessage.error(event.message)
                    )
                }
                viewModel.clearEvent(event.id)
            }
        }

        is ShowErrorToast -> {
            val toaster = LocalToaster.current
            // The message is resolved during composition and the effect captures the resulting
            // value, unlike the rejected branch, which reads `event.message` directly.
            val message = event.message()
            LaunchedEffect(event) {
                WithdrawAnalytics.impressToastFailure(analytics)
                activity?.let {
                    toaster.showToast(
                        it,
                        Toaster.ToastMessage.error(message)
                    )
                }
                viewModel.clearEvent(event.id)
            }
        }

        is FinishFlow -> {
            // Finishing is done by dispatching a back press, so it goes through whatever back
            // callbacks are registered, just like a user's back gesture. With no dispatcher owner
            // nothing is dispatched, but the event is still cleared.
            val backHandlerDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            LaunchedEffect(event) {
                backHandlerDispatcher?.onBackPressed()
                viewModel.clearEvent(event.id)
            }
        }

        else -> Unit
    }

    // Shadowing `state` with a local `val` gives a smart cast in each branch. `Initialized` draws
    // nothing, and `Loading` shows the skeleton until data or an error arrives.
    when (val state = state) {
        is WithdrawViewModel.State.Error -> {
            // Refresh retries the load, so the error stays until a retry succeeds.
            Component.Error.Connection(
                onClickRefresh = { viewModel.loadInfo() },
                onClickContact = onContactSupportClick,
                modifier = modifier
            )
        }

        is WithdrawViewModel.State.Initialized -> Unit
        is WithdrawViewModel.State.Loading -> Loading(modifier)
        is WithdrawViewModel.State.Data -> {
            // Passes view model method references straight through. The key lambda maps `Digit` to
            // `addAmountDigit(num)`, `DecimalPoint` to `addDecimalPoint` and `Back` to
            // `removeLast`.
            Data(
                data = state,
                navigate = viewModel::navigate,
                navigateBack = viewModel::navigateBack,
                onWithdrawInfoClick = onWithdrawInfoClick,
                onKeyClick = {
                    when (it) {
                        is Key.Digit -> viewModel.addAmountDigit(it.num)
                        is Key.DecimalPoint -> viewModel.addDecimalPoint()
                        is Key.Back -> viewModel.removeLast()
                    }
                },
                onDestinationSelected = viewModel::setDestination,
                onWithdrawClick = viewModel::requestWithdraw,
                clearEvent = viewModel::clearEvent,
                modifier = modifier
            )
        }

        is WithdrawViewModel.State.NoLinkedAccount -> {
            // The back bar gets an empty title. The content is padded by `lg` on the start, end
            // and bottom only, because the nav bar already sits above it.
            Column(modifier = modifier) {
                Component.TopNavBar.Back.Base(
                    title = "",
                    onBackClick = { viewModel.navigateBack() }
                )
                NoLinkedAccountScreen(
                    pageTitle = state.pageTitle,
                    linkAccountTitle = state.linkAccountTitle,
                    linkAccountSubtitle = state.linkAccountSubtitle,
                    linkAccountCtaText = state.linkAccountCtaText,
                    helpTitle = state.helpTitle,
                    helpText = state.helpText,
                    helpCustomerSupportText = state.helpCustomerSupportText,
                    onLinkAccountClick = onLinkAccountClick,
                    onContactSupportClick = onContactSupportClick,
                    modifier = Modifier.padding(
                        start = GLUiTheme.spacing.lg,
                        end = GLUiTheme.spacing.lg,
                        bottom = GLUiTheme.spacing.lg
                    ),
                )
            }
        }

        is WithdrawViewModel.State.NoEligibleAccount -> {
            // Both the back arrow and the screen's CTA call `navigateBack`, so the CTA does
            // nothing more than a back press.
            Column(modifier = modifier) {
                Component.TopNavBar.Back.Base(
                    title = "",
                    onBackClick = { viewModel.navigateBack() }
                )
                NoEligibleAccountScreen(
                    pageTitle = state.pageTitle,
                    pageSubtitle = state.pageSubtitle,
                    destinations = state.destinations,
                    helpTitle = state.helpTitle,
                    helpText = state.helpText,
                    helpCustomerSupportText = state.helpCustomerSupportText,
                    ctaText = state.ctaText,
                    onContactSupportClick = onContactSupportClick,
                    onCtaClick = { viewModel.navigateBack() },
                    modifier = Modifier.padding(
                        start = GLUiTheme.spacing.lg,
                        end = GLUiTheme.spacing.lg,
                        bottom = GLUiTheme.spacing.lg
                    ),
                )
            }
        }

        is WithdrawViewModel.State.Complete -> {
            // Keyed on the `Complete` instance, so `onWithdrawComplete` fires once per completion.
            // It passes `status` and `message`, where `message` fills the `remarkableValue`
            // parameter.
            LaunchedEffect(state) {
                onWithdrawComplete(
                    state.status,
                    state.message
                )
            }
        }
    }
}

/**
 * Fills the available space with `lg` padding around the skeleton, on top of any caller modifier.
 */
@Composable
internal fun Loading(modifier: Modifier = Modifier) {
    WithdrawLoadingSkeleton(
        modifier = modifier
            .fillMaxSize()
            .padding(GLUiTheme.spacing.lg)
    )
}

@Composable
private fun Data(
    data: WithdrawViewModel.State.Data,
    navigate: (WithdrawScreen) -> Unit,
    navigateBack: () -> Unit,
    onWithdrawInfoClick: (id: String) -> Unit,
    onKeyClick: (Key) -> Unit,
    onDestinationSelected: (Account.Destination) -> Unit,
    onWithdrawClick: () -> Unit,
    clearEvent: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    val analytics = LocalAnalytics.current
    // Remembered, so the shake offset survives recomposition. `AmountDisplay` reads it. The shake
    // animates toward 0, so the keyframes always end with the amount back at rest.
    val amountOffsetX = remember { Animatable(0f) }
    val hapticFeedback = LocalHapticFeedback.current
    when (val event = data.uiEvent) {
        is ShakeAmountAnimation -> LaunchedEffect(event) {
            amountOffsetX.animateTo(
                targetValue = 0f,
                animationSpec = shakeTextKeyframes,
            )
            // `animateTo` suspends until the keyframes finish, so the haptic pulse comes after the
            // shake and the event is cleared last.
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            clearEvent(event.id)
        }

        else -> Unit
    }
    val lifeCycleOwner = LocalLifecycleOwner.current

    // Keyed on `data.screen`, so changing screens cancels the old collector and starts a new one.
    // `repeatOnLifecycle(RESUMED)` runs the impression each time the lifecycle reaches RESUMED, so
    // coming back from the background records it again for the current screen.
    LaunchedEffect(data.screen) {
        lifeCycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            impressScreenOnResume(analytics, data)
        }
    }

    // The system back press is intercepted only off the destination picker. On the picker, back
    // falls through to other callbacks, while the top bar's arrow still calls `navigateBack`.
    BackHandler(data.screen != WithdrawScreen.DestinationSelection) {
        navigateBack()
    }
    Column(modifier = modifier) {
        Component.TopNavBar.Back.Base(
            title = data.topNavTitle,
            onBackClick = navigateBack
        )
        // Both screens stay inside one `Box` and their visibility conditions are opposites. One
        // slides out while the other slides in, and both are briefly drawn together during the 300
        // ms transition.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The destination picker slides in from and out to negative full width. Because these
            // are pixel offsets, it moves off to the left whatever the layout direction.
            androidx.compose.animation.AnimatedVisibility(
                visible = data.screen == WithdrawScreen.DestinationSelection,
                enter = screenInFromStart(),
                exit = screenOutToStart()
            ) {
                DestinationAccountSelection(
                    title = data.destinationPageTitle,
                    ctaText = data.destinationSelectionCtaText,
                    selectedDestination = data.selectedDestination,
                    destinations = data.destinations,
                    onDestinationClicked = onDestinationSelected,
                    onNextClicked = { navigate(WithdrawScreen.Keypad) },
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Every screen other than `DestinationSelection` (the keypad, review and any others)
            // shares this amount layout, which slides in from the right.
            androidx.compose.animation.AnimatedVisibility(
                visible = data.screen != WithdrawScreen.DestinationSelection,
                enter = screenInFromEnd(),
                exit = screenOutToEnd()
            ) {
                // The amount slot draws `AmountDisplay` with `amountOffsetX`, so the shake effect
                // above moves only the amount, not the keypad content.
                AmountScaffold(
                    amount = {
                        AmountDisplay(data, amountOffsetX)
                    },
                    content = {
                        AmountScaffold(
                            state = data,
                            onKeyClick = onKeyClick,
                            navigate = navigate,
                            onWithdrawInfoClick = onWithdrawInfoClick,
                            onWithdrawClick = onWithdrawClick
                        )
                    }
                )
            }
        }
    }
}

/**
 * Duration in milliseconds shared by the four horizontal slide specs, all with
 * `FastOutSlowInEasing`.
 */
private const val WITHDRAW_SCREEN_ANIMATION_DURATION = 300
/**
 * Starts one full width to the left. For example, on a 1080 px wide box it begins at x = -1080 and
 * eases to 0 over 300 ms.
 */
private fun screenInFromStart() = slideInHorizontally(
    animationSpec = tween(
        WITHDRAW_SCREEN_ANIMATION_DURATION,
        easing = FastOutSlowInEasing
    ),
    initialOffsetX = { fullWidth -> -fullWidth }
)

private fun screenOutToStart() = slideOutHorizontally(
    animationSpec = tween(
        WITHDRAW_SCREEN_ANIMATION_DURATION,
        easing = FastOutSlowInEasing,
    ),
    targetOffsetX = { fullWidth -> -fullWidth }
)

private fun screenInFromEnd() = slideInHorizontally(
    animationSpec = tween(
        WITHDRAW_SCREEN_ANIMATION_DURATION,
        easing = FastOutSlowInEasing
    ),
    initialOffsetX = { fullWidth -> fullWidth }
)

private fun screenOutToEnd() = slideOutHorizontally(
    animationSpec = tween(
        WITHDRAW_SCREEN_ANIMATION_DURATION,
        easing = FastOutSlowInEasing
    ),
    targetOffsetX = { fullWidth -> fullWidth }
)

/**
 * Returns an `AnimatedContent` transition spec keyed on `WithdrawScreen`. Keypad to Review uses
 * the show transform and Review to Keypad uses the hide transform. The hide transform delays its
 * fade by a quarter of the duration (300 becomes 75 ms with integer division). Every other pair
 * switches instantly, while size changes always animate with the same tween.
 */
internal fun amountScaffoldTransitionSpec(
    animationDurationMillis: Int = 300,
    animationEasing: Easing = FastOutSlowInEasing,
): AnimatedContentTransitionScope<WithdrawScreen>.() -> ContentTransform = {
    when {
        initialState == WithdrawScreen.Keypad && targetState == WithdrawScreen.Review -> {
            showContentTransform(animationDurationMillis, animationEasing)
        }

        initialState == WithdrawScreen.Review && targetState == WithdrawScreen.Keypad -> {
            hideContentTransform(
                animationDurationMillis,
                animationDurationMillis / 4,
                animationEasing
            )
        }

        else -> {
            EnterTransition.None togetherWith ExitTransition.None
        }
    }.using(
        SizeTransform(
            sizeAnimationSpec = { _, _ ->
                tween(
                    durationMillis = animationDurationMillis,
                    easing = animationEasing
                )
            }
        )
    )
}

/**
 * The incoming content rises from one full height below while the outgoing content fades to fully
 * transparent. Both start at once and run for the same duration.
 */
private fun showContentTransform(
    durationMillis: Int,
    easing: Easing
) = slideInVertically(
    animationSpec = tween(
        durationMillis = durationMillis,
        delayMillis = 0,
        easing = easing
    ),
    initialOffsetY = { fullHeight -> fullHeight },
) togetherWith fadeOut(
    animationSpec = tween(
        durationMillis = durationMillis,
        delayMillis = 0,
        easing = easing
    ),
    targetAlpha = 0f
)

/**
 * The reverse of the show transform. The outgoing content drops down by its full height starting
 * immediately, while the incoming content fades in after the delay. With the defaults, the slide
 * runs 0–300 ms and the fade runs 75–375 ms.
 */
private fun hideContentTransform(
    durationMillis: Int,
    delayMillis: Int,
    easing: Easing
) = fadeIn(
    animationSpec = tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = easing
    ),
    initialAlpha = 0f
) togetherWith slideOutVertically(
    animationSpec = tween(
        durationMillis = durationMillis,
        delayMillis = 0,
        easing = easing
    ),
    targetOffsetY = { fullHeight -> fullHeight },
)

/**
 * Preview of the loading skeleton alone, wrapped in `GLUiTheme` so the `spacing` tokens used by
 * `Loading` resolve.
 */
@Preview
@Composable
private fun LoadingPreview() {
    GLUiTheme {
        Loading()
    }
}
