/*
 * Hosts the move-money flow in Compose. MoveMoneyFlow wraps a navigation host in injected
 * foundation services and a view-model registry, and its start destination, MoveMoneyScreen,
 * builds a view model from the child id, rule id and direction. Results from the keypad, account
 * picker, note and picture screens come back through result recipients and are forwarded to
 * view-model methods. The screen collects the view-model state and renders a loading skeleton, an
 * error view or the data content. It passes the pending uiEvent to HandleUiEvent, which navigates,
 * toasts, vibrates or shakes and then hands the event id to clearEvent.
 */
package me.greenlight.movemoney.v2.movemoney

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
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
import me.greenlight.common.extensions.getActivity
import me.greenlight.common.extensions.orNullIf
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.NavGraphs
import me.greenlight.movemoney.R
import me.greenlight.movemoney.destinations.MoveMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneySelectAccountScreenDestination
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

@Composable
fun MoveMoneyFlow(
    childId: String,
    sourceRuleId: String?,
    operationDirection: String,
    navigation: Navigation,
    onFlowResult: (MoveMoneyResult) -> Unit,
    threeDSResult: ThreeDSResult?,
    onThreeDSResultHandled: () -> Unit,
) {
    // viewModel() scopes this object to the enclosing ViewModelStoreOwner, so the toaster,
    // analytics and registry it exposes outlive recompositions and configuration changes.
    val dependencies: MoveMoneyInjectionViewModel = viewModel()
    // The toaster, analytics and navigation given here are the ones the screen later reads through
    // LocalToaster, LocalAnalytics and LocalNavigation, so every destination in the host must stay
    // inside this wrapper.
    WithFoundation(dependencies.toaster, dependencies.analytics, navigation) {
        // daggerViewModel in MoveMoneyScreen's default argument runs inside this wrapper, which is
        // where the registry holding MoveMoneyViewModel.Factory is in scope.
        WithViewModelRegistry(dependencies.viewModelRegistry) {
            DestinationsNavHost(navGraph = NavGraphs.moveMoney) {
                // The start destination is composed by hand rather than through the generated
                // call, so the flow's outer arguments and callbacks can be passed straight in.
                // Each resultRecipient() is tied to this destination's back stack entry.
                composable(MoveMoneyScreenDestination) {
                    MoveMoneyScreen(
                        navigator = destinationsNavigator,
                        childId = childId,
                        sourceRuleId = sourceRuleId,
                        operationDirection = operationDirection,
                        enterAmountResult = resultRecipient(),
                        accountSelectionResult = resultRecipient(),
                        addNoteResult = resultRecipient(),
                        addPictureResult = resultRecipient(),
                        onFlowResult = onFlowResult,
                        threeDSResult = threeDSResult,
                        onThreeDSResultHandled = onThreeDSResultHandled,
                    )
                }
            }
        }
    }
}

/**
 * The default view model fails with IllegalStateException and the quoted message when a required
 * argument is missing. childId and operationDirection go through orNullIf with an isBlank test
 * before the null check. sourceRuleId is only checked for null, so an empty sourceRuleId passes.
 */
@MoveMoneyNavGraph(start = true)
@Composable
fun MoveMoneyScreen(
    navigator: DestinationsNavigator,
    childId: String? = null,
    sourceRuleId: String? = null,
    operationDirection: String? = null,
    viewModel: MoveMoneyViewModel = daggerViewModel { factory: MoveMoneyViewModel.Factory, savedStateHandle ->
        factory.create(
            checkNotNull(childId?.orNullIf { it.isBlank() }) {
                "childId needs to be provided but was missing"
            },
            checkNotNull(sourceRuleId) {
                "sourceRuleId needs to be provided but was missing"
            },
            checkNotNull(operationDirection?.orNullIf { it.isBlank() }) {
                "operationDirection needs to be provided but was missing"
            },
            savedStateHandle,
        )
    },
    enterAmountResult: ResultRecipient<MoveMoneyEnterAmountScreenDestination, EnterAmountResult>,
    accountSelectionResult: ResultRecipient<MoveMoneySelectAccountScreenDestination, SelectAccountResult>,
    addNoteResult: ResultRecipient<MoveMoneyAddNoteScreenDestination, AddNoteScreenResult>,
    addPictureResult: ResultRecipient<MoveMoneyAddPictureScreenDestination, AddPictureScreenResult>,
    onFlowResult: (MoveMoneyResult) -> Unit,
    threeDSResult: ThreeDSResult?,
    onThreeDSResultHandled: () -> Unit
) {
    // The effect is keyed on the result value, so it runs again for each new ThreeDSResult and
    // does nothing while the value is null. The caller is told it was handled only after the view
    // model has received it.
    val threeDSecureResult by rememberUpdatedState(threeDSResult)
    LaunchedEffect(threeDSecureResult) {
        threeDSecureResult?.let {
            viewModel.onThreeDSResult(it)
            onThreeDSResultHandled()
        }
    }
    // onNavResult is set up on every composition. A canceled keypad leaves the current amount
    // untouched, and only a returned value reaches the view model.
    enterAmountResult.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> {}
            is NavResult.Value -> viewModel.onCustomAmountEntered(result.value.amount)
        }
    }
    accountSelectionResult.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> {}
            is NavResult.Value -> {
                // The tag is the literal that HandleUiEvent put into SelectAccountScreenArgs:
                // "from" for the source picker, "to" for the destination picker. Any other tag is
                // ignored, so the two literals must stay in sync.
                when (result.value.tag) {
                    "from" -> viewModel.onSourceSelected(result.value.accountId)
                    "to" -> viewModel.onDestinationSelected(result.value.accountId)
                }
            }
        }
    }
    // A canceled note screen keeps the existing note, and a returned value replaces it, even if
    // the new note is empty.
    addNoteResult.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> {}
            is NavResult.Value -> viewModel.onNoteChanged(result.value.note)
        }
    }
    // A canceled picture screen keeps the existing picture, and a returned PictureInfo is handed
    // to the view model as is.
    addPictureResult.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> {}
            is NavResult.Value -> viewModel.onPictureChanged(result.value.pictureInfo)
        }
    }

    val analytics = LocalAnalytics.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle restarts the block each time the screen reaches RESUMED. Returning from
    // the keypad or account picker therefore records another MoveScreen impression. A new
    // analytics instance restarts the whole effect.
    LaunchedEffect(analytics) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MoneyMoveAnalytics.impressScreen(analytics, MoneyMoveScreen.MoveScreen)
        }
    }
    // The dispatcher can be null, and then both the top bar back arrow and navigateBack after
    // FinishCompleted do nothing.
    val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and on
    // return it picks up the latest state rather than replaying missed states.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // This controller is created outside the state when, so the controller that HandleUiEvent
    // shakes on InsufficientFundsShakeAnimation is the same one the source account field draws
    // with.
    val shakeController = rememberShakeController()

    // Runs on every composition with the current event. Each branch is keyed on the event object,
    // so its side effect starts once per distinct event, not once per recomposition.
    HandleUiEvent(
        uiEvent = viewState.uiEvent,
        onEventHandled = viewModel::clearEvent,
        navigate = navigator::navigate,
        popToTheRoot = remember(navigator) { {
            // Remembered per navigator so the lambda stays stable. It pops the whole moveMoney
            // graph including its start route, which leaves the flow before the add-debit-card
            // navigation.
            navigator.popBackStack(NavGraphs.moveMoney.route, inclusive = true)
        } },
        navigateBack = { backPressDispatcher?.onBackPressed() },
        onShakeSourceError = shakeController::shake,
        onFlowResult = onFlowResult
    )

    Screen {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Component.TopNavBar.Back.Base(
                viewState.pageTitle,
                { backPressDispatcher?.onBackPressed() }
            )
            // Only Loading, Error and Data draw content under the top bar. Any other state shows
            // just the bar.
            when (val state = viewState) {
                is MoveMoneyViewModel.State.Loading -> LoadingSkeleton(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = GLUiTheme.spacing.md)
                )

                is MoveMoneyViewModel.State.Error -> {
                    // In the error state the contact-support event is handled here, because
                    // HandleUiEvent has no branch for ClickContactSupport and sends it to its else
                    // case.
                    val uiEvent = state.uiEvent
                    if (uiEvent is MoveMoneyViewModel.Event.ClickContactSupport) {
                        val navigation = LocalNavigation.current
                        // Keyed on the event, so contactSupportEffect runs once per
                        // ClickContactSupport instance while the error state shows it.
                        LaunchedEffect(uiEvent) {
                            contactSupportEffect(navigation, viewModel, uiEvent)
                        }
                    }
                    Component.Error.Connection(
                        onClickRefresh = LoadInfo(viewModel),
                        onClickContact = ClickContactSupport(viewModel),
                    )
                }

                is MoveMoneyViewModel.State.Data -> {
                    // The destination shake controller is remembered here. No event shakes it,
                    // unlike the source controller that HandleUiEvent reaches.
                    MoveMoneyContent(
                        amounts = state.amounts,
                        selectedAmount = state.selectedAmount,
                        sourceAccountError = state.selectedSourceErrorLabel,
                        destinationAccountError = state.selectedDestinationErrorLabel,
                        unselectedBalanceText = state.unselectedBalanceText,
                        selectedSourceAccount = state.selectedSourceAccount,
                        selectedDestinationAccount = state.selectedDestinationAccount,
                        sourceShakeController = shakeController,
                        destinationShakeController = rememberShakeController(),
                        ctaText = state.ctaText,
                        submitRequestInProgress = state.requestInProgress,
                        note = state.note,
                        pictureInfo = state.pictureInfo,
                        addPictureButtonVisible = state.addPictureButtonVisible,
                        bottomSheetInfo = state.bottomSheetInfo,
                        onNoteClicked = viewModel::onNoteClicked,
                        onPictureClicked = viewModel::onPictureClicked,
                        onAmountClicked = OnAmountSelected(viewModel),
                        onFromClicked = viewModel::onFromClicked,
                        onToClicked = viewModel::onToClicked,
                        onCtaClicked = viewModel::onMoveMoneyCtaClicked,
                        onSelectedInstantFundItem = OnInstantFundsItemSelected(viewModel),
                        onConfirmInstantFunding = viewModel::onConfirmInstantFund,
                        onAddDebitCard = OnAddInstantFunds(viewModel),
                        dismissBottomSheet = viewModel::dismissBottomSheet,
                        dialog = state.dialog,
                        dismissDialog = viewModel::dismissDialog,
                        confirmMinimumLoadDialog = OnConfirmMinimumLoadLimit(viewModel),
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }

                else -> Unit
            }
        }
    }
}

/**
 * Maps each one-shot view-model event to one side effect. Each effect ends by calling
 * onEventHandled with the event id, which in this file is viewModel.clearEvent. A null or unlisted
 * event does nothing.
 */
@Composable
private fun HandleUiEvent(
    uiEvent: MoveMoneyViewModel.Event?,
    onEventHandled: (Long) -> Unit,
    navigate: (Direction) -> Unit,
    popToTheRoot: () -> Unit,
    navigateBack: () -> Unit,
    onShakeSourceError: () -> Unit,
    onFlowResult: (MoveMoneyResult) -> Unit
) {
    // Toaster, haptics and context are read during composition, because composition locals cannot
    // be read inside the coroutine that LaunchedEffect starts.
    val toaster = LocalToaster.current
    val hapticFeedback = LocalHapticFeedback.current
    val context = LocalContext.current
    // getActivity() may give null. The toast branches then skip the toast but still clear the
    // event.
    val activity = context.getActivity()

    when (uiEvent) {
        is MoveMoneyViewModel.Event.NavigateToKeypad -> LaunchedEffect(uiEvent) {
            // Sends the amount bounds, the minimum-load error text, and the keypad title and
            // button text to the keypad screen. The amount the user enters comes back through
            // enterAmountResult in MoveMoneyScreen.
            navigate(
                MoveMoneyEnterAmountScreenDestination.invoke(
                    initialAmount = uiEvent.initialAmount,
                    minAllowedAmount = uiEvent.minimumAmount,
                    minLoadLimitErrorMessage = uiEvent.minLoadLimitErrorMessage,
                    keypadPageTitle = uiEvent.keypadTitle,
                    keypadCtaText = uiEvent.keypadCtaText,
                    maxAllowedAmount = uiEvent.maxAllowedAmount,
                )
            )
            onEventHandled(uiEvent.id)
        }

        is MoveMoneyViewModel.Event.NavigateToSelectSource -> LaunchedEffect(uiEvent) {
            // The "from" tag is what routes the picked account to onSourceSelected when the result
            // returns.
            navigate(
                MoveMoneySelectAccountScreenDestination.invoke(
                    args = SelectAccountScreenArgs(
                        uiEvent.pageTitle,
                        uiEvent.sections,
                        "from",
                    )
                )
            )
            onEventHandled(uiEvent.id)
        }

        is MoveMoneyViewModel.Event.NavigateToSelectDestination -> LaunchedEffect(uiEvent) {
            // The "to" tag is what routes the picked account to onDestinationSelected when the
            // result returns.
            navigate(
                MoveMoneySelectAccountScreenDestination.invoke(
                    args = SelectAccountScreenArgs(
                        uiEvent.pageTitle,
                        uiEvent.sections,
                        "to",
                    )
                )
            )
            onEventHandled(uiEvent.id)
        }

        // Navigates from an effect keyed on the event, like the branches above
        is MoveMoneyViewModel.Event.NavigateAddNote -> LaunchedEffect(uiEvent) {
            // A null current note is sent as an empty string through orEmpty.
            navigate(
                MoveMoneyAddNoteScreenDestination.invoke(uiEvent.currentNote.orEmpty())
            )
            // Cleared after navigating, so the note screen opens once per event even if this
            // composable recomposes.
            onEventHandled(uiEvent.id)
        }

        is MoveMoneyViewModel.Event.NavigateAddPicture -> LaunchedEffect(uiEvent) {
            // Passes the card id and any existing picture, so the picture screen can start from
            // the current picture. The new one returns through addPictureResult.
            navigate(
                MoveMoneyAddPictureScreenDestination.invoke(
                    uiEvent.cardId,
                    uiEvent.currentPictureInfo
                )
            )
            onEventHandled(uiEvent.id)
        }

        is MoveMoneyViewModel.Event.Initiate3DSFlow -> {
            // Unlike the branches above, this one leaves the move-money graph through the
            // foundation Navigation with a route string and a bundle. The outcome comes back as
            // the threeDSResult parameter, not through a result recipient.
            val navigation = LocalNavigation.current
            LaunchedEffect(uiEvent) {
                // The request key is placed in the bundle along with the client token, nonce and
                // amount. The amount is sent as its toString form.
                val result = "fundsin:three-ds-move-money:request_key"
                navigation.navigate(
                    "fundsin:perform-three-ds-verification",
                    bundleOf(
                        "fundsin:three-ds-verification:request_key" to result,
                        "fundsin:perform-three-ds-verification:client-token" to uiEvent.clientToken,
                        "fundsin:perform-three-ds-verification:amount" to uiEvent.amount.toString(),
                        "fundsin:perform-three-ds-verification:nonce" to uiEvent.nonce
                    )
                )
                onEventHandled(uiEvent.id)
            }
        }

        is MoveMoneyViewModel.Event.ShowInfoToast -> {
            // The message text is resolved during composition, before the effect starts, so the
            // effect only shows the toast and clears the event.
            val message = uiEvent.message.value()
            LaunchedEffect(uiEvent) {
                activity?.let {
                    toaster.showToast(
                        activity = it,
                        toast = Toaster.ToastMessage.info(message)
                    )
                }
                onEventHandled(uiEvent.id)
            }
        }

        is MoveMoneyViewModel.Event.ShowErrorToast -> {
            // Same pattern as the info toast, but the text is wrapped as an error toast.
            val message = uiEvent.message.value()
            LaunchedEffect(uiEvent) {
                activity?.let {
                    toaster.showToast(
                        activity = it,
                        toast = Toaster.ToastMessage.error(message)
                    )
                }
                onEventHandled(uiEvent.id)
            }
        }

        is MoveMoneyViewModel.Event.ShowSuccessToast -> {
            // Same pattern as the info toast, but the text is wrapped as a success toast.
            val message = uiEvent.message.value()
            LaunchedEffect(uiEvent) {
                activity?.let {
                    toaster.showToast(
                        activity = it,
                        toast = Toaster.ToastMessage.success(message)
                    )
                }
                onEventHandled(uiEvent.id)
            }
        }

        // These two events are objects, so they are matched by equality rather than with is, and
        // the effect is keyed on the same object.
        MoveMoneyViewModel.Event.RunHapticsFeedback -> LaunchedEffect(uiEvent) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onEventHandled(uiEvent.id)
        }

        // Gives the long-press haptic and then shakes the source account field through the
        // controller that MoveMoneyScreen passed in as onShakeSourceError.
        MoveMoneyViewModel.Event.InsufficientFundsShakeAnimation -> LaunchedEffect(uiEvent) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onShakeSourceError.invoke()
            onEventHandled(uiEvent.id)
        }

        is MoveMoneyViewModel.Event.NavigateToAddInstantFund -> {
            val navigation = LocalNavigation.current
            LaunchedEffect(uiEvent) {
                // Leave the move money flow before opening the add debit card screen
                popToTheRoot()
                // Bundle.EMPTY is passed because this route takes no arguments here. The pop above
                // runs first, so the move-money graph is gone before this screen opens.
                navigation.navigate("fundsin:add-debit-card", Bundle.EMPTY)
                onEventHandled(uiEvent.id)
            }
        }

        is MoveMoneyViewModel.Event.FinishCompleted -> LaunchedEffect(uiEvent) {
            // The result is reported before navigating back, so the caller has it while this
            // screen is being popped. The event is cleared last.
            onFlowResult(uiEvent.result)
            navigateBack()
            onEventHandled(uiEvent.id)
        }

        else -> Unit
    }
}

/**
 * Stateless layout. It draws an optional bottom sheet and an optional dialog, then the form with
 * the amount grid, account fields, note and picture. Below the form sits the primary button, and
 * over everything lies an overlay shown while a submit request runs. A null bottomSheetInfo or
 * dialog draws nothing for that slot.
 */
@Composable
private fun MoveMoneyContent(
    amounts: ImmutableList<SelectableAmount>,
    selectedAmount: SelectableAmount?,
    sourceAccountError: UiMessage?,
    destinationAccountError: UiMessage?,
    unselectedBalanceText: String?,
    selectedSourceAccount: AccountDTO?,
    selectedDestinationAccount: AccountDTO?,
    sourceShakeController: ShakeController,
    destinationShakeController: ShakeController,
    ctaText: String,
    submitRequestInProgress: Boolean,
    note: String?,
    pictureInfo: PictureInfo?,
    addPictureButtonVisible: Boolean,
    bottomSheetInfo: MoveMoneyViewModel.BottomSheetInfo?,
    onNoteClicked: () -> Unit,
    onPictureClicked: () -> Unit,
    onAmountClicked: (item: SelectableAmount) -> Unit,
    onFromClicked: () -> Unit,
    onToClicked: () -> Unit,
    onCtaClicked: () -> Unit,
    onConfirmInstantFunding: (instantFundItemId: String) -> Unit,
    onAddDebitCard: () -> Unit,
    dismissBottomSheet: () -> Unit,
    dialog: MoveMoneyViewModel.Dialog?,
    dismissDialog: () -> Unit,
    confirmMinimumLoadDialog: () -> Unit,
    onSelectedInstantFundItem: (InstantFundItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The instant-funds picker sends the chosen item's id to onConfirmInstantFunding. Its
    // secondary button and an outside dismissal both call dismissBottomSheet.
    when (bottomSheetInfo) {
        is MoveMoneyViewModel.BottomSheetInfo.SelectInstantFunds -> {
            FundingSourceBottomSheet(
                title = bottomSheetInfo.title,
                message = bottomSheetInfo.message,
                primaryCtaText = bottomSheetInfo.primaryCtaText,
                secondaryCtaText = bottomSheetInfo.secondaryCtaText,
                loading = bottomSheetInfo.loading,
                instantFunds = bottomSheetInfo.items,
                selectedInstantFundId = bottomSheetInfo.selectedId,
                onInstantFundSelected = onSelectedInstantFundItem,
                onPrimaryCtaClick = onConfirmInstantFunding,
                onSecondaryCtaPressed = dismissBottomSheet,
                onDismissRequest = dismissBottomSheet
            )
        }

        is MoveMoneyViewModel.BottomSheetInfo.AddInstantFundsCard -> {
            // Only this sheet's primary button calls onAddDebitCard, which can lead to
            // NavigateToAddInstantFund. The other ways to close it only dismiss the sheet.
            AddFundingSourceBottomSheet(
                title = bottomSheetInfo.title,
                message = bottomSheetInfo.message,
                primaryCtaText = bottomSheetInfo.primaryCtaText,
                secondaryCtaText = bottomSheetInfo.secondaryCtaText,
                onAddDebitCardCtaClick = onAddDebitCard,
                onSecondaryCtaPressed = dismissBottomSheet,
                onDismissRequest = dismissBottomSheet
            )
        }

        else -> Unit
    }

    // The title, description and button text are resolved with value() while composing. The
    // amount-not-selected dialog closes through dismissDialog from either its button or an outside
    // dismissal.
    when (dialog) {
        is MoveMoneyViewModel.Dialog.AmountNotSelected -> AlertDialog.Info(
            title = dialog.title.value(),
            description = dialog.description.value(),
            buttonText = dialog.ctaText.value(),
            onButtonClick = dismissDialog,
            onDismissRequest = dismissDialog,
        )

        is MoveMoneyViewModel.Dialog.MinimumLoadLimit -> AlertDialog.Info(
            title = dialog.title.value(),
            description = dialog.description.value(),
            buttonText = dialog.ctaText.value(),
            onButtonClick = confirmMinimumLoadDialog,
            onDismissRequest = {},
        )

        else -> Unit
    }

    // The Box centers the width-capped column and stacks the progress overlay on top, since the
    // overlay is its last child.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .widthIn(max = MAX_WIDTH)
                .padding(horizontal = GLUiTheme.spacing.md),
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the scrolling part whatever height is left after the button and
            // spacers, so the button stays pinned below it while long content scrolls.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
            ) {
                // A null unselectedBalanceText is passed on as an empty string through orEmpty.
                MoveMoneyComponent(
                    modifier = Modifier,
                    amounts = amounts,
                    selectedAmount = selectedAmount,
                    selectedSourceAccount = selectedSourceAccount,
                    selectedDestinationAccount = selectedDestinationAccount,
                    sourceAccountError = sourceAccountError,
                    destinationAccountError = destinationAccountError,
                    sourceShakeController = sourceShakeController,
                    destinationShakeController = destinationShakeController,
                    unselectedBalanceText = unselectedBalanceText.orEmpty(),
                    onAmountClicked = onAmountClicked,
                    onSourceClicked = onFromClicked,
                    onDestinationClicked = onToClicked,
                )

                Element.Space.Vertical.Md()

                NoteAndPicture(
                    note = note,
                    pictureUrl = pictureInfo?.url,
                    addPictureButtonVisible = addPictureButtonVisible,
                    onNoteClicked = onNoteClicked,
                    onPictureClicked = onPictureClicked,
                )
            }

            Element.Space.Vertical.Md()

            // While submitRequestInProgress is true, the button shows its loading state as well as
            // the overlay below.
            Element.Button.Primary.Full(
                text = ctaText,
                onClick = onCtaClicked,
                loading = submitRequestInProgress
            )
            Element.Space.Vertical.Md()
        }

        // The description is read with stringResource here, outside the semantics block, because
        // that lambda is not composable.
        val layoutDescription = stringResource(id = R.string.submit_request_in_progress_content_description)
        // Overlay that covers the content while the request is running
        AnimatedVisibility(
            visible = submitRequestInProgress,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // fillMaxSize makes the Spacer cover the whole Box, and the line color tints the
            // content beneath it. Its content description lets accessibility services announce
            // that a request is in progress.
            Spacer(
                Modifier
                    .fillMaxSize()
                    .background(GLUiTheme.colors.line)
                    .semantics { contentDescription = layoutDescription }
                    .clickable(enabled = false) { }
            )
        }
    }
}

@Composable
private fun ContentPreview() {
    GLUiTheme {
    }
}
