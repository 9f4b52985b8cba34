/*
 * Renders the send-money flow in Compose and connects it to SendMoneyViewModel. SendMoneyFlow sets
 * up the injected foundation services and the view-model registry, then hosts the sendMoney nav
 * graph with its start destination wired by hand. SendMoneyScreen collects the view model's state
 * and feeds child-screen results and an incoming 3DS result back into the view model. It then
 * shows one of the Data, Loading or Error layouts. One-shot events in state.uiEvent go to
 * HandleUiEvent, which runs each in a LaunchedEffect and reports its id through clearEvent.
 * SendMoneyContent holds no state: sheets, dialogs, the form and the CTA come from parameters, and
 * every interaction goes back up as a callback.
 */
package me.greenlight.movemoney.v2.sendmoney

import me.greenlight.movemoney.v2.analytics.MoneyMoveScreen
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.common.extensions.getActivity
import me.greenlight.common.extensions.orNullIf
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.NavGraphs
import me.greenlight.movemoney.R
import me.greenlight.movemoney.destinations.SendMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyScreenDestination
import me.greenlight.movemoney.destinations.SendMoneySelectAccountScreenDestination
import me.greenlight.movemoney.di.MoveMoneyInjectionViewModel
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.ui.LoadingSkeleton
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.ui.picture.NoteAndPicture
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.selectaccount.SelectAccountResult
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreenArgs
import me.greenlight.movemoney.v2.sendmoney.SendMoneyViewModel.BottomSheetInfo
import me.greenlight.movemoney.v2.ui.AddFundingSourceBottomSheet
import me.greenlight.movemoney.v2.ui.FundingSourceBottomSheet
import me.greenlight.movemoney.v2.ui.MoveMoneyComponent
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

/**
 * Entry point for the flow. The caller supplies the child, the outer navigation, a sink for the
 * final MoveMoneyResult, and any pending 3DS result with a callback for when it has been consumed.
 */
@Composable
fun SendMoneyFlow(
    childId: String,
    navigation: Navigation,
    onFlowResult: (MoveMoneyResult) -> Unit,
    threeDSResult: ThreeDSResult?,
    onThreeDSResultHandled: () -> Unit
) {
    // viewModel() ties this injection holder to the nearest ViewModelStoreOwner, so the toaster,
    // analytics and registry read from it stay the same across recompositions.
    val component: MoveMoneyInjectionViewModel = viewModel()
    val toaster = component.toaster
    val analytics = component.analytics
    // Makes the component's toaster and analytics, together with the caller's navigation,
    // available to everything composed inside the nav host.
    WithFoundation(toaster, analytics, navigation) {
        // Supplies the factory registry that daggerViewModel in SendMoneyScreen uses to obtain
        // SendMoneyViewModel.Factory.
        WithViewModelRegistry(factoryRegistry = component.viewModelRegistry) {
            // The start destination is registered manually because SendMoneyScreen needs values
            // that are not navigation arguments: childId, the flow callbacks and the 3DS result
            // all come from this function's parameters.
            DestinationsNavHost(
                navGraph = NavGraphs.sendMoney,
                manualComposableCallsBuilder = {
                    composable(SendMoneyScreenDestination) {
                        // Each resultRecipient() call infers its destination and result type from
                        // the matching SendMoneyScreen parameter, so the four recipients receive
                        // results from the keypad, account picker, note and picture screens
                        // respectively.
                        SendMoneyScreen(
                            navigator = destinationsNavigator,
                            childId = childId,
                            enterAmountResult = resultRecipient(),
                            accountSelectionResult = resultRecipient(),
                            addNoteResult = resultRecipient(),
                            addPictureResult = resultRecipient(),
                            onFlowResult = onFlowResult,
                            threeDSResult = threeDSResult,
                            onThreeDSResultHandled = onThreeDSResultHandled
                        )
                    }
                }
            )
        }
    }
}

/**
 * Start screen of the send-money graph. The default view model is built with a non-blank childId:
 * a null, empty or whitespace-only childId throws an IllegalStateException with the "childId needs
 * to be provided" message when the view model is first created. The SavedStateHandle is handed to
 * the factory along with it.
 */
@SendMoneyNavGraph(start = true)
@Composable
fun SendMoneyScreen(
    navigator: DestinationsNavigator,
    childId: String? = null,
    viewModel: SendMoneyViewModel = daggerViewModel { factory: SendMoneyViewModel.Factory, savedStateHandle ->
        factory.create(
            childId?.orNullIf { it.isBlank() }
                ?: error("childId needs to be provided but was missing"),
            savedStateHandle
        )
    },
    enterAmountResult: ResultRecipient<SendMoneyEnterAmountScreenDestination, EnterAmountResult>,
    accountSelectionResult: ResultRecipient<SendMoneySelectAccountScreenDestination, SelectAccountResult>,
    addNoteResult: ResultRecipient<SendMoneyAddNoteScreenDestination, AddNoteScreenResult>,
    addPictureResult: ResultRecipient<SendMoneyAddPictureScreenDestination, AddPictureScreenResult>,
    onFlowResult: (MoveMoneyResult) -> Unit,
    threeDSResult: ThreeDSResult?,
    onThreeDSResultHandled: () -> Unit,
) {
    // rememberUpdatedState always holds the latest threeDSResult argument. Using it as the effect
    // key restarts the effect whenever a different result arrives.
    val threeDSecureResult by rememberUpdatedState(threeDSResult)
    LaunchedEffect(key1 = threeDSecureResult) {
        // A null value means no 3DS result is pending, so the effect does nothing. Otherwise the
        // result goes to the view model first, and only then is the caller told it has been
        // handled.
        threeDSecureResult?.let { threeDSResult ->
            viewModel.onThreeDSResult(threeDSResult)
            onThreeDSResultHandled.invoke()
        }
    }
    // Only a NavResult.Value carries an amount. A cancelled keypad leaves the current selection
    // unchanged.
    enterAmountResult.onNavResult { result ->
        if (result is NavResult.Value)
            viewModel.onCustomAmountEntered(result.value.amount)
        else {
        }
    }
    // The account picker serves both the source and the destination. The tag set in HandleUiEvent
    // ("from" or "to") decides which view-model method receives the chosen accountId, and any
    // other tag is dropped.
    accountSelectionResult.onNavResult { result ->
        if (result is NavResult.Value)
            when (result.value.tag) {
                "from" -> viewModel.onSourceSelected(result.value.accountId)
                "to" -> viewModel.onDestinationSelected(result.value.accountId)
                else -> {}
            }
        else {
        }
    }
    addNoteResult.onNavResult { result ->
        if (result is NavResult.Value)
            // Sends the edited note to the view model. Cancelling the note screen changes nothing.
            viewModel.onNoteChanged(result.value.note)
        else {
        }
    }
    // Handles the picture result with an exhaustive when over NavResult. Only Value updates the
    // picture, and Canceled is ignored.
    addPictureResult.onNavResult { result ->
        when (result) {
            is NavResult.Value -> viewModel.onPictureChanged(result.value.pictureInfo)
            is NavResult.Canceled -> {}
        }
    }

    // Reading the analytics instance during composition lets it serve as the key for the
    // impression effect below.
    val currentAnalytics = LocalAnalytics.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Runs again every time the screen comes back to the resumed state
    LaunchedEffect(currentAnalytics) {
        // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it
        // below that state. For example, returning from the keypad screen logs a second SendScreen
        // impression. Because the effect is keyed on currentAnalytics, a new analytics instance
        // restarts it.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MoneyMoveAnalytics.impressScreen(currentAnalytics, MoneyMoveScreen.SendScreen)
        }
    }

    // The dispatcher owner can be absent. In that case onBack is null and both back actions on
    // this screen become no-ops.
    val onBack = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val navigation = LocalNavigation.current
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so state
    // updates made while another screen covers this one are picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // This controller is created here so that HandleUiEvent (for InsufficientFundsShakeAnimation)
    // and SendMoneyContent (as the source field's controller) share the same instance.
    val requestInProgressShakeController = rememberShakeController()

    // Events are handled before the layout is emitted, and every variant of state can carry one,
    // including Loading and Error.
    HandleUiEvent(
        event = state.uiEvent,
        onEventHandled = viewModel::clearEvent,
        navigate = navigator::navigate,
        popToTheRoot = remember(navigator) {
            {
                // Pops the entire sendMoney graph, including its own route, from this host's back
                // stack. The lambda is remembered per navigator so its identity stays stable
                // across recompositions.
                navigator.popBackStack(
                    route = NavGraphs.sendMoney.route,
                    inclusive = true
                )
            }
        },
        navigateBack = { onBack?.onBackPressed() },
        onShakeSourceError = requestInProgressShakeController::shake,
        onFlowResult = onFlowResult
    )
    Screen {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The title comes from the common state, so it shows above the Data, Loading and Error
            // layouts alike.
            Component.TopNavBar.Back.Base(
                state.pageTitle,
                { onBack?.onBackPressed() }
            )
            // Binding the state to currentState makes the smart cast possible, giving each branch
            // access to its variant's fields.
            when (val currentState = state) {
                is SendMoneyViewModel.State.Data -> {
                    // Every interaction is routed to the view model. Some callbacks are method
                    // references; the *Action wrappers take the view model (or navigation) and are
                    // passed where a callback is expected.
                    SendMoneyContent(
                        list = currentState.amounts,
                        amount = currentState.selectedAmount,
                        sourceErrorLabel = currentState.selectedSourceErrorLabel,
                        unselectedBalanceText = currentState.unselectedBalanceText,
                        source = currentState.selectedSourceAccount,
                        destinationErrorLabel = currentState.selectedDestinationErrorLabel,
                        destination = currentState.selectedDestinationAccount,
                        shakeConstroller = requestInProgressShakeController,
                        destinationShakeController = rememberShakeController(),
                        cta = currentState.ctaText,
                        requestInProgress = currentState.requestInProgress,
                        note = currentState.note,
                        pictureInfo = currentState.pictureInfo,
                        addPictureButtonVisible = currentState.addPictureButtonVisible,
                        bottomSheetInfo = currentState.bottomSheetInfo,
                        onAmountClicked = AmountSelectedAction(viewModel),
                        onFromClicked = viewModel::onFromClicked,
                        onToClicked = viewModel::onToClicked,
                        onCtaClicked = SendMoneyCtaAction(viewModel),
                        onNoteClicked = viewModel::onNoteClicked,
                        onPictureClicked = viewModel::onPictureClicked,
                        onInstantFundingConfirmClicked = viewModel::onConfirmInstantFund,
                        onInstantFundingAddCardClicked = viewModel::onAddInstantFunds,
                        onInstantFundingDismissBottomSheet = viewModel::dismissBottomSheet,
                        dialog = currentState.dialog,
                        onDialogDismiss = viewModel::dismissDialog,
                        onMinimumGloadLimitConfirmed = ConfirmMinimumLoadLimitAction(viewModel),
                        onInstantFundingFundingMethodSelectionChange = viewModel::onInstantFundsItemSelected,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is SendMoneyViewModel.State.Loading -> LoadingSkeleton(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = GLUiTheme.spacing.md)
                )
                is SendMoneyViewModel.State.Error -> Component.Error.Connection(
                    onClickRefresh = LoadInfoAction(viewModel),
                    onClickContact = ContactSupportAction(navigation)
                )
            }
        }
    }
}

/**
 * Turns one pending event into a single side effect. Each branch runs inside a LaunchedEffect
 * keyed on the event, so recompositions with the same event do not repeat it. Once the action has
 * been started, event.id is passed back through onEventHandled.
 */
@Composable
private fun HandleUiEvent(
    event: SendMoneyViewModel.Event?,
    onEventHandled: (eventId: Long) -> Unit,
    navigate: (Direction) -> Unit,
    popToTheRoot: () -> Unit,
    navigateBack: () -> Unit,
    onShakeSourceError: () -> Unit,
    onFlowResult: (MoveMoneyResult) -> Unit,
) {
    // Composition locals have to be read here, in composable scope. The LaunchedEffect coroutines
    // below can only use the captured values.
    val toaster = LocalToaster.current
    val haptic = LocalHapticFeedback.current
    // getActivity() can return null. Toasts are then skipped, but the event is still marked
    // handled.
    val activity = LocalContext.current.getActivity()
    when (event) {
        is SendMoneyViewModel.Event.NavigateToSelectSource -> LaunchedEffect(event) {
            navigate(
                SendMoneySelectAccountScreenDestination(
                    SelectAccountScreenArgs(
                        screenTitle = event.pageTitle,
                        sourceSectionList = event.sections,
                        tag = "from"
                    )
                )
            )
            onEventHandled(event.id)
        }

        is SendMoneyViewModel.Event.NavigateToSelectDestination -> LaunchedEffect(event) {
            // The "to" tag sends the picker's result to onDestinationSelected.
            navigate(
                SendMoneySelectAccountScreenDestination(
                    SelectAccountScreenArgs(
                        screenTitle = event.pageTitle,
                        sourceSectionList = event.sections,
                        tag = "to"
                    )
                )
            )
            onEventHandled(event.id)
        }

        is SendMoneyViewModel.Event.NavigateToKeypad -> LaunchedEffect(event) {
            // The keypad receives its starting value, the minimum and maximum allowed amounts and
            // the minimum-load message. The amount the user enters comes back through
            // enterAmountResult.
            navigate(
                SendMoneyEnterAmountScreenDestination(
                    initialAmount = event.initialAmount,
                    minAllowedAmount = event.minimumAmount,
                    minLoadLimitErrorMessage = event.minLoadLimitErrorMessage,
                    keypadPageTitle = event.keypadTitle,
                    keypadCtaText = event.keypadCtaText,
                    maxAllowedAmount = event.maxAllowedAmount,
                )
            )
            onEventHandled(event.id)
        }

        is SendMoneyViewModel.Event.NavigateAddNote -> LaunchedEffect(event) {
            navigate(
                SendMoneyAddNoteScreenDestination(
                    note = event.currentNote.orEmpty()
                )
            )
            onEventHandled(event.id)
        }

        is SendMoneyViewModel.Event.NavigateAddPicture -> LaunchedEffect(event) {
            navigate(
                SendMoneyAddPictureScreenDestination(
                    cardId = event.cardId,
                    pictureInfo = event.currentPictureInfo
                )
            )
            onEventHandled(event.id)
        }

        is SendMoneyViewModel.Event.ShowErrorToast -> {
            // The message text is resolved during composition, before the effect starts, and the
            // effect only captures the resulting String. The info and success toasts below follow
            // the same pattern.
            val message = event.message.value()
            LaunchedEffect(event) {
                activity?.let { nonNullActivity ->
                    toaster.showToast(
                        activity = nonNullActivity,
                        toast = Toaster.ToastMessage.error(message = message)
                    )
                }
                onEventHandled(event.id)
            }
        }

        is SendMoneyViewModel.Event.ShowInfoToast -> {
            val message = event.message.value()
            LaunchedEffect(event) {
                activity?.let { nonNullActivity ->
                    toaster.showToast(
                        activity = nonNullActivity,
                        toast = Toaster.ToastMessage.info(message = message)
                    )
                }
                onEventHandled(event.id)
            }
        }

        is SendMoneyViewModel.Event.ShowSuccessToast -> {
            val message = event.message.value()
            LaunchedEffect(event) {
                activity?.let { nonNullActivity ->
                    toaster.showToast(
                        activity = nonNullActivity,
                        toast = Toaster.ToastMessage.success(message = message)
                    )
                }
                onEventHandled(event.id)
            }
        }

        is SendMoneyViewModel.Event.FinishCompleted -> LaunchedEffect(event) {
            // Order matters: the result reaches the caller first, then the screen goes back, and
            // only after that is the event cleared.
            onFlowResult(event.result)
            navigateBack()
            onEventHandled(event.id)
        }

        // RunHapticsFeedback is matched by equality with no `is` check, so the key is the same
        // object every time. A repeat therefore fires only if a different event or null was
        // composed in between, which lets the previous effect leave composition.
        SendMoneyViewModel.Event.RunHapticsFeedback -> LaunchedEffect(event) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onEventHandled(event.id)
        }

        // Gives the same long-press haptic, then shakes the source field through the controller
        // shared with SendMoneyContent.
        SendMoneyViewModel.Event.InsufficientFundsShakeAnimation -> LaunchedEffect(event) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onShakeSourceError()
            onEventHandled(event.id)
        }

        is SendMoneyViewModel.Event.NavigateToAddInstantFund -> {
            // LocalNavigation.current is composable, so it is read here rather than inside the
            // coroutine.
            val navigation = LocalNavigation.current
            LaunchedEffect(event) {
                // The send-money graph is popped before the outer navigation event fires, which
                // means the flow does not stay on the back stack beneath the add-debit-card
                // screen.
                popToTheRoot()
                navigation.navigate(eventIdentifier = "fundsin:add-debit-card", eventArgs = Bundle.EMPTY)
                onEventHandled(event.id)
            }
        }

        is SendMoneyViewModel.Event.Initiate3DSFlow -> {
            val navigation = LocalNavigation.current
            LaunchedEffect(key1 = event) {
                // Starts the external 3DS verification. The request key names the send-money
                // caller, and the amount is stored as a String via toString().
                navigation.navigate(
                    eventIdentifier = "fundsin:perform-three-ds-verification",
                    eventArgs = bundleOf(
                        "fundsin:three-ds-verification:request_key" to "fundsin:three-ds-send-money:request_key",
                        "fundsin:perform-three-ds-verification:client-token" to event.clientToken,
                        "fundsin:perform-three-ds-verification:amount" to event.amount.toString(),
                        "fundsin:perform-three-ds-verification:nonce" to event.nonce,
                    )
                )
                onEventHandled(event.id)
            }
        }

        // With no event, no effect is composed, so any effect from the previous event leaves
        // composition.
        null -> {
            /*NO-OP*/
        }
    }
}

/**
 * Stateless layout for the Data state. Each value and handler arrives as a parameter, which is
 * what allows the preview below to render it with empty inputs.
 */
@Composable
private fun SendMoneyContent(
    list: ImmutableList<SelectableAmount>,
    amount: SelectableAmount?,
    sourceErrorLabel: UiMessage?,
    unselectedBalanceText: String?,
    source: AccountDTO?,
    destinationErrorLabel: UiMessage?,
    destination: AccountDTO?,
    shakeConstroller: ShakeController,
    destinationShakeController: ShakeController,
    cta: String,
    requestInProgress: Boolean,
    note: String?,
    pictureInfo: PictureInfo?,
    addPictureButtonVisible: Boolean,
    bottomSheetInfo: BottomSheetInfo?,
    modifier: Modifier = Modifier,
    onAmountClicked: (SelectableAmount) -> Unit,
    onFromClicked: () -> Unit,
    onToClicked: () -> Unit,
    onCtaClicked: () -> Unit,
    onNoteClicked: () -> Unit,
    onPictureClicked: () -> Unit,
    onInstantFundingConfirmClicked: (String) -> Unit,
    onInstantFundingAddCardClicked: () -> Unit,
    onInstantFundingDismissBottomSheet: () -> Unit,
    dialog: SendMoneyViewModel.Dialog?,
    onDialogDismiss: () -> Unit,
    onMinimumGloadLimitConfirmed: () -> Unit,
    onInstantFundingFundingMethodSelectionChange: (InstantFundItem) -> Unit,
) {
    // At most one bottom sheet is shown, chosen by the variant. In both sheets the secondary
    // button and an outside dismiss call the same dismiss handler.
    when (bottomSheetInfo) {
        is BottomSheetInfo.SelectInstantFunds -> {
            // Selecting a row reports the InstantFundItem, and the primary CTA reports a String to
            // onInstantFundingConfirmClicked. While loading is true, the sheet is told to show its
            // loading state.
            FundingSourceBottomSheet(
                title = bottomSheetInfo.title,
                message = bottomSheetInfo.message,
                primaryCtaText = bottomSheetInfo.primaryCtaText,
                secondaryCtaText = bottomSheetInfo.secondaryCtaText,
                loading = bottomSheetInfo.loading,
                instantFunds = bottomSheetInfo.items,
                selectedInstantFundId = bottomSheetInfo.selectedId,
                onInstantFundSelected = onInstantFundingFundingMethodSelectionChange,
                onPrimaryCtaClick = onInstantFundingConfirmClicked,
                onSecondaryCtaPressed = onInstantFundingDismissBottomSheet,
                onDismissRequest = onInstantFundingDismissBottomSheet,
            )
        }

        is BottomSheetInfo.AddInstantFundsCard -> {
            // This sheet offers only adding a card or dismissing; the add action goes to
            // onAddInstantFunds in the view model.
            AddFundingSourceBottomSheet(
                title = bottomSheetInfo.title,
                message = bottomSheetInfo.message,
                primaryCtaText = bottomSheetInfo.primaryCtaText,
                secondaryCtaText = bottomSheetInfo.secondaryCtaText,
                onAddDebitCardCtaClick = onInstantFundingAddCardClicked,
                onDismissRequest = onInstantFundingDismissBottomSheet,
                onSecondaryCtaPressed = onInstantFundingDismissBottomSheet
            )
        }

        null -> {
            /*NO-OP*/
        }
    }

    // Dialogs are independent of bottom sheets, so both can be composed at the same time.
    when (dialog) {
        is SendMoneyViewModel.Dialog.AmountNotSelected -> {
            // For AmountNotSelected, both the button and a dismiss request simply close the dialog
            // through onDialogDismiss.
            AlertDialog.Info(
                title = dialog.title.value(),
                description = dialog.description.value(),
                buttonText = dialog.ctaText.value(),
                onButtonClick = onDialogDismiss,
                onDismissRequest = onDialogDismiss,
            )
        }

        is SendMoneyViewModel.Dialog.MinimumLoadLimit -> {
            // The dialog can only be closed through its call to action
            AlertDialog.Info(
                title = dialog.title.value(),
                description = dialog.description.value(),
                buttonText = dialog.ctaText.value(),
                onButtonClick = onMinimumGloadLimitConfirmed,
                onDismissRequest = {},
            )
        }

        null -> {
            /*NO-OP*/
        }
    }
    // The Box centres the column. With widthIn(max = MAX_WIDTH), wide screens get a fixed-width
    // centred column instead of a stretched one.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = MAX_WIDTH)
                .padding(horizontal = GLUiTheme.spacing.md),
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the scrolling area all the height that remains, so only the form
            // scrolls while the spacer and CTA below stay pinned to the bottom.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                // The amount grid and the source and destination rows are drawn together here. A
                // null unselectedBalanceText is passed as an empty string.
                MoveMoneyComponent(
                    modifier = Modifier,
                    amounts = list,
                    selectedAmount = amount,
                    selectedSourceAccount = source,
                    selectedDestinationAccount = destination,
                    sourceAccountError = sourceErrorLabel,
                    destinationAccountError = destinationErrorLabel,
                    unselectedBalanceText = unselectedBalanceText.orEmpty(),
                    sourceShakeController = shakeConstroller,
                    destinationShakeController = destinationShakeController,
                    onAmountClicked = onAmountClicked,
                    onSourceClicked = onFromClicked,
                    onDestinationClicked = onToClicked
                )
                Element.Space.Vertical.Md()
                // Only the picture's URL is passed, so a null pictureInfo means no picture is
                // shown.
                NoteAndPicture(
                    note = note,
                    pictureUrl = pictureInfo?.url,
                    addPictureButtonVisible = addPictureButtonVisible,
                    onPictureClicked = onPictureClicked,
                    onNoteClicked = onNoteClicked
                )
            }
            Element.Space.Vertical.Md()
            // The CTA switches to its loading appearance while requestInProgress is true.
            Element.Button.Primary.Full(
                text = cta,
                onClick = onCtaClicked,
                loading = requestInProgress
            )
            Element.Space.Vertical.Md()
        }
        // stringResource is composable but the semantics block is not, so the description is
        // resolved here and captured.
        val layoutDescription = stringResource(R.string.submit_request_in_progress_content_description)
        // Covers the content and swallows clicks while the request is running
        AnimatedVisibility(
            visible = requestInProgress,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Fills the Box with a line-coloured layer and gives screen readers the in-progress
            // description. Because the layer is disabled-clickable, taps land on it and never
            // reach the content underneath.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(GLUiTheme.colors.line)
                    .semantics {
                        contentDescription = layoutDescription
                    }
                    .clickable(enabled = false, onClick = {}),
            )
        }
    }
}

/**
 * Preview of the empty form: no amounts, nothing selected, no sheet or dialog, and the picture
 * button visible.
 */
@Composable
@Preview(name = "Content", showBackground = true)
private fun ContentPreview() {
    GLUiTheme {
        Screen {
            SendMoneyContent(
                list = persistentListOf(),
                amount = null,
                sourceErrorLabel = null,
                unselectedBalanceText = null,
                source = null,
                destinationErrorLabel = null,
                destination = null,
                shakeConstroller = rememberShakeController(),
                destinationShakeController = rememberShakeController(),
                cta = "Send",
                requestInProgress = false,
                note = null,
                pictureInfo = null,
                addPictureButtonVisible = true,
                bottomSheetInfo = null,
                onAmountClicked = {},
                onFromClicked = {},
                onToClicked = {},
                onCtaClicked = {},
                onNoteClicked = {},
                onPictureClicked = {},
                onInstantFundingConfirmClicked = {},
                onInstantFundingAddCardClicked = {},
                onInstantFundingDismissBottomSheet = {},
                dialog = null,
                onDialogDismiss = {},
                onMinimumGloadLimitConfirmed = {},
                onInstantFundingFundingMethodSelectionChange = {},
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Preview of the Loading branch, using the same modifier as SendMoneyScreen.
 */
@Composable
@Preview(name = "Loading", showBackground = true)
private fun LoadingSkeletonPreview() {
    GLUiTheme {
        Screen {
            LoadingSkeleton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = GLUiTheme.spacing.md)
            )
        }
    }
}
