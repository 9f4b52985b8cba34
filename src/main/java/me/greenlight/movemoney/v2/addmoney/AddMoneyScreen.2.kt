package me.greenlight.movemoney.v2.addmoney

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.component.General
import me.greenlight.ui.token.GLUiTheme

// Wires the view model's state, one-shot events and lifecycle-aware analytics into the
// screen's content and error panels.
@Composable
private fun AddMoneyScreen(
    model: AddMoneyViewModel,
    navigate: (Direction) -> Unit,
    popToTheRoot: () -> Unit,
    navigateBack: () -> Unit,
    onFlowResult: (MoveMoneyResult) -> Unit,
    modifier: Modifier = Modifier,
) {
    val analytics = LocalAnalytics.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // screen view - reported each time the screen is resumed
    LaunchedEffect(analytics) {
        // repeatOnLifecycle starts the block each time the lifecycle reaches RESUMED and cancels
        // it on pause, so the viewed event fires on every resume, not once per composition. The
        // effect is keyed only on analytics, so it restarts only when that instance changes.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            analytics.reportUserEvent(AddMoneyEvent.addMoneyViewed())
        }
    }

    // Collection pauses while the lifecycle is below STARTED, so state updates made in the
    // background show up when the screen returns.
    val state by model.state.collectAsStateWithLifecycle()

    // Controller Used for Shaking Components
    val shakeManager = rememberShakeController()
    // The event is held in state, so it stays there until onComplete runs model::clearEvent. The
    // shake callback uses the same controller that is handed to the content as shakeManager, so
    // event-driven shakes reach those components.
    HandleUiEvent(
        event = state.uiEvent,
        onComplete = model::clearEvent,
        navigate = navigate,
        popToTheRoot = popToTheRoot,
        navigateBack = navigateBack,
        shake = shakeManager::shake,
        onFlowResult = onFlowResult,
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Show top nav bar for all states except GeneralError (which has its own toolbar)
        if (state !is AddMoneyViewModel.State.GeneralError) {
            Base(
                component = Component.TopNavBar.Back,
                subtitle = state.pageTitle,
                onBackButtonClick = navigateBack,
            )
        }

        // Binding state to a local is needed for smart casts, because a delegated property such as
        // state cannot be smart-cast in the branches.
        when (val currentState = state) {
            // account loading
            is AddMoneyViewModel.State.Loading -> AddMoneyLoadingSkeleton(
                modifier = Modifier.padding(
                    horizontal = GLUiTheme.spacing.md,
                ),
            )

            // Something unexpected went wrong
            is AddMoneyViewModel.State.GeneralError -> General(
                component = Component.Error,
                onBackButtonClick = navigateBack,
                onCloseErrorButtonClick = navigateBack,
                onContactSupportButtonClick = model::clickContactSupport,
            )

            // Network connection failed
            is AddMoneyViewModel.State.NetworkError -> {
                // Refresh calls model::loadInfo again to retry the load.
                Connection(
                    component = Component.Error,
                    onRefreshButtonClick = model::loadInfo,
                    onContactSupportButtonClick = model::clickContactSupport,
                )
            }

            // Screen Data Content
            is AddMoneyViewModel.State.Data -> {
                // The content gets shakeManager, which is shared with the event handler, and also
                // a second rememberShakeController instance that is separate from it. Only the
                // Column receives the caller's modifier. The content always uses its own
                // fillMaxSize.
                AddMoneyScreenContent(
                    // View states
                    amounts = currentState.amounts,
                    selectedAmount = currentState.selectedAmount,
                    selectedSourceAccount = currentState.selectedSourceAccount,
                    selectedDestinationAccount = currentState.selectedDestinationAccount,
                    selectedSourceErrorLabel = currentState.selectedSourceErrorLabel,
                    unselectedBalanceText = currentState.unselectedBalanceText,
                    shakeManager = shakeManager,
                    shakeController = rememberShakeController(),
                    errorMessages = currentState.errorMessages,
                    ctaButtonText = currentState.ctaText,
                    ctaButtonEnabled = currentState.ctaButtonEnabled,
                    requestInProgress = currentState.requestInProgress,
                    // Actions
                    onAmountSelected = model::onAmountSelected,
                    onPreviousAccountsClick = model::onFromClicked,
                    onAddMoneyCtaClicked = model::onAddMoneyCtaClicked,
                    modifier = Modifier.fillMaxSize(),
                    disclaimerText = currentState.displayedDisclaimerText,
                    displayedCardDisclaimer = currentState.displayedCardDisclaimer,
                    bottomSheetInfo = currentState.bottomSheetInfo,
                    onLinkClicked = model::onLinkClicked,
                    onAddInstantFundButtonClick = model::onAddInstantFundButtonClick,
                    onContinueWithInstantFund = model::onContinueWithInstantFund,
                    onContinueWithoutInstantFunds = model::onContinueWithoutInstantFunds,
                    onVerifyWithPlaid = model::verifyAccountViaPlaid,
                    onSkipPlaidVerification = model::onSkipPlaidVerification,
                    dismissBottomSheet = model::dismissBottomSheet,
                    modalDialog = currentState.dialog,
                    onConfirmDialog = model::onConfirmDialogClick,
                    onCancelDialog = model::onCancelDialogClick,
                    dismissDialog = model::dismissDialog,
                    onInstantFundSelected = model::onInstantFundSelected,
                )
            }
        }
    }
}
