/*
 * Runs the add-money flow in Compose. AddMoneyFlow puts a toaster, analytics, navigation and a
 * view-model registry around a navigation host whose start screen is AddMoneyScreen. That screen
 * builds AddMoneyViewModel from the registry and feeds it 3DS results and the results returned by
 * the keypad and account-selection destinations. It then renders the view model's state. The state
 * holds at most one pending UI event, which HandleUiEvent carries out once inside a LaunchedEffect
 * keyed on that event before handing its id to clearEvent. The content shows a loading skeleton,
 * one of two error panels, or the form with an optional bottom sheet, dialog and in-progress
 * overlay.
 */
package me.greenlight.movemoney.v2.addmoney

import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.scope.resultRecipient
import me.greenlight.movemoney.NavGraphs
import me.greenlight.movemoney.destinations.AddMoneyScreenDestination
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.analytics.MoneyMoveScreen
import me.greenlight.movemoney.ui.LoadingSkeleton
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
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.common.extensions.getActivity
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.dagger.compose.viewModelRegistry
import me.greenlight.movemoney.R
import me.greenlight.movemoney.destinations.AddMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.AddMoneySelectAccountScreenDestination
import me.greenlight.movemoney.di.MoveMoneyInjectionViewModel
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.error.ErrorMessage
import me.greenlight.movemoney.util.openWebUrl
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.addmoney.AddMoneyViewModel.DebitCardSheet
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.DisclaimerDTO
import me.greenlight.movemoney.v2.selectaccount.SelectAccountResult
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreenArgs
import me.greenlight.movemoney.v2.ui.AddFundingSourceBottomSheet
import me.greenlight.movemoney.v2.ui.FundingSourceBottomSheet
import me.greenlight.movemoney.v2.ui.MoveMoneyComponent
import me.greenlight.movemoney.v3.transfer.Disclaimer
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
import me.greenlight.ui.component.General
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

/**
 * Entry point of the flow. It takes the app-level Navigation and two callbacks: one that receives
 * the final MoveMoneyResult, and one that acknowledges a consumed 3DS result. The composables
 * below read a toaster, analytics and navigation through LocalToaster, LocalAnalytics and
 * LocalNavigation, and this is where the instances for those three are passed in.
 */
@Composable
fun AddMoneyFlow(
  navigation: Navigation,
  onFlowResult: (MoveMoneyResult) -> Unit,
  result: ThreeDSResult?,
  onThreeDSResultHandled: () -> Unit
) {
  // Obtained with the default viewModel() call, so one instance lives per ViewModelStoreOwner and
  // its toaster, analytics and registry are reused across recompositions instead of being rebuilt.
  val model = viewModel<MoveMoneyInjectionViewModel>()
  WithFoundation(
    model.toaster,
    model.analytics,
    navigation
  ) {
    // The viewModelRegistry() call inside AddMoneyScreen reads the registry handed over here, and
    // that registry is what the AddMoneyViewModel factory looks the view model up in.
    WithViewModelRegistry(model.viewModelRegistry) {
      AddMoneyFlowContent(onFlowResult, result, onThreeDSResultHandled)
    }
  }
}

@Composable
private fun AddMoneyFlowContent(
  onFlowResult: (MoveMoneyResult) -> Unit,
  result: ThreeDSResult?,
  onThreeDSResultHandled: () -> Unit
) {
  // The start destination is registered by hand so that the flow callbacks and the current 3DS
  // result, which are not navigation arguments, can reach AddMoneyScreen.
  DestinationsNavHost(navGraph = NavGraphs.addMoney) {
    composable(AddMoneyScreenDestination) {
      // Each resultRecipient() call is typed by the parameter it fills. One receives
      // EnterAmountResult from the keypad destination, and the other receives SelectAccountResult
      // from the account-selection destination.
      AddMoneyScreen(
        navigator = destinationsNavigator,
        enterAmountResult = resultRecipient(),
        fromAccountResult = resultRecipient(),
        onFlowResult = onFlowResult,
        result = result,
        onThreeDSResultHandled = onThreeDSResultHandled
      )
    }
  }
}

/**
 * Marked as the start destination of the add-money graph, so this is the first screen the nav host
 * shows.
 */
@AddMoneyNavGraph(start = true)
@Composable
fun AddMoneyScreen(
  navigator: DestinationsNavigator,
  enterAmountResult: ResultRecipient<AddMoneyEnterAmountScreenDestination, EnterAmountResult>,
  fromAccountResult: ResultRecipient<AddMoneySelectAccountScreenDestination, SelectAccountResult>,
  onFlowResult: (MoveMoneyResult) -> Unit,
  result: ThreeDSResult?,
  onThreeDSResultHandled: () -> Unit
) {
  // The factory's only initializer fetches AddMoneyViewModel from the registry. viewModel() stores
  // the instance per owner, so the initializer runs only when no instance exists yet, and the
  // factory rebuilt on later recompositions goes unused.
  val registry = viewModelRegistry()
  val factory = InitializerViewModelFactoryBuilder()
    .apply {
      this.addInitializer(AddMoneyViewModel::class) {
        registry.get(AddMoneyViewModel::class.java)
      }
    }.build()

  val model = viewModel<AddMoneyViewModel>(factory = factory)

  // Hand a pending 3DS result to the view model, then report it as handled.
  val threeDSecureResult by rememberUpdatedState(result)
  // The effect is keyed on the result value itself. A new non-null result restarts it, while null
  // does nothing. The view model receives the result before the caller is told it was handled, so
  // the handled callback cannot drop the result before it is delivered.
  LaunchedEffect(threeDSecureResult) {
    threeDSecureResult?.let {
      model.onThreeDSResult(it)
      onThreeDSResultHandled.invoke()
    }
  }

  // A canceled keypad changes nothing, so the previously chosen amount stays. A returned value
  // passes only its amount to onCustomAmountEntered.
  enterAmountResult.onNavResult { navResult ->
    when (navResult) {
      is NavResult.Canceled -> {

      }
      is NavResult.Value -> {
        model.onCustomAmountEntered(navResult.value.amount)
      }
    }
  }

  // A canceled account picker keeps the current source account. A returned value passes only the
  // chosen account id to the view model.
  fromAccountResult.onNavResult { navResult ->
    when (navResult) {
      is NavResult.Canceled -> {

      }
      is NavResult.Value -> {
        model.onAccountSelectedResult(navResult.value.accountId)
      }
    }
  }

  // This is null when no dispatcher owner is provided, and in that case navigateBack becomes a
  // no-op.
  val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

  Screen {
    // popToTheRoot is the navigator's navigateUp, remembered per navigator so the same lambda is
    // reused across recompositions. navigateBack goes through the back dispatcher, so it behaves
    // like a system back press rather than a direct pop on the navigator.
    AddMoneyScreen(
      model = model,
      navigate = { direction -> navigator.navigate(direction) },
      popToTheRoot = remember(navigator) { { navigator.navigateUp() } },
      navigateBack = { backDispatcher?.onBackPressed() },
      onFlowResult = onFlowResult,
      modifier = Modifier.fillMaxSize()
    )
  }
}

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
    // analytics is also the key of the effect below, so a different analytics instance restarts
    // the screen-view reporting.
    val analytics = LocalAnalytics.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // screen view - reported each time the screen is resumed
    LaunchedEffect(analytics) {
        // repeatOnLifecycle suspends until the lifecycle reaches RESUMED and runs the block again
        // on every return to RESUMED. Coming back from the keypad, the account picker or another
        // app therefore logs a new impression.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MoneyMoveAnalytics.impressScreen(analytics, MoneyMoveScreen.AddScreen)
        }
    }

    // Collection pauses while the lifecycle is below its active state. State and events emitted
    // during that time are picked up when the screen becomes visible again.
    val state by model.state.collectAsStateWithLifecycle()

    // Controller Used for Shaking Components
    val shakeManager = rememberShakeController()
    // One shake controller is shared. HandleUiEvent calls its shake for the insufficient-funds
    // event, and the same instance is given to the content as the source-account controller, so
    // that event shakes the source row. The uiEvent slot holds a single event. HandleUiEvent is
    // composed while it is non-null, and each branch passes the event's id to clearEvent after
    // acting.
    state.uiEvent?.let { uiEvent ->
        HandleUiEvent(
            event = uiEvent,
            onEventHandled = model::clearEvent,
            navigate = navigate,
            popToTheRoot = popToTheRoot,
            navigateBack = navigateBack,
            onShakeSourceError = shakeManager::shake,
            onFlowResult = onFlowResult,
        )
    }

    // The top bar sits above every state's panel. The general-error panel is the exception, since
    // it brings its own toolbar.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Show top nav bar for all states except GeneralError (which has its own toolbar)
        if (state !is AddMoneyViewModel.State.GeneralError) {
            // pageTitle is read from the base State type, so every variant that reaches this bar
            // must supply a title.
            Component.TopNavBar.Back.Base(
                title = state.pageTitle,
                onBackClick = navigateBack,
            )
        }

        // The state is copied into a local val so each branch can smart-cast it and read
        // variant-specific fields.
        when (val currentState = state) {
            // account loading
            is AddMoneyViewModel.State.Loading -> LoadingSkeleton(
                modifier = Modifier.padding(
                    horizontal = GLUiTheme.spacing.md,
                ),
            )

            // Something unexpected went wrong
            is AddMoneyViewModel.State.GeneralError -> Component.Error.General(
                onCloseClick = navigateBack,
                onConfirmButtonClick = navigateBack,
                onPhoneNumberClick = { model.clickContactSupport() },
            )

            // Network connection failed
            is AddMoneyViewModel.State.NetworkError -> {
                // Refresh calls loadInfo again, which is the way out of the network-error state.
                // Contact routes through the view model, which can then emit the
                // ClickContactSupport event.
                Component.Error.Connection(
                    onClickRefresh = { model.loadInfo() },
                    onClickContact = { model.clickContactSupport() },
                )
            }

            // Screen Data Content
            is AddMoneyViewModel.State.Data -> {
                // The destination controller is a fresh rememberShakeController(), and nothing in
                // this screen ever shakes it. The callbacks are view-model method references, so
                // user actions go straight to the view model, which answers with new state or a
                // new event.
                AddMoneyScreenContent(
                    // View states
                    amounts = currentState.amounts,
                    selectedAmount = currentState.selectedAmount,
                    selectedSourceAccount = currentState.selectedSourceAccount,
                    selectedDestinationAccount = currentState.selectedDestinationAccount,
                    sourceAccountError = currentState.selectedSourceErrorLabel,
                    unselectedBalanceText = currentState.unselectedBalanceText,
                    sourceShakeController = shakeManager,
                    destinationShakeController = rememberShakeController(),
                    errorMessages = currentState.errorMessages,
                    ctaText = currentState.ctaText,
                    ctaButtonEnabled = currentState.ctaButtonEnabled,
                    submitRequestInProgress = currentState.requestInProgress,
                    // Actions
                    onAmountClicked = model::onAmountSelected,
                    onFromClicked = model::onFromClicked,
                    onCtaClicked = model::onAddMoneyCtaClicked,
                    modifier = Modifier.fillMaxSize(),
                    disclaimerText = currentState.displayedDisclaimerText,
                    disclaimerCard = currentState.displayedCardDisclaimer,
                    bottomSheet = currentState.bottomSheetInfo,
                    onLinkClicked = model::onLinkClicked,
                    onAddDebitCardCtaClick = model::onAddInstantFundButtonClick,
                    onConfirmInstantFundsCtaClick = model::onContinueWithInstantFund,
                    onContinueBankAccountCtaClick = model::onContinueWithoutInstantFunds,
                    onVerifyAccountWithPlaidClick = model::verifyAccountViaPlaid,
                    onSkipPlaidVerification = model::onSkipPlaidVerification,
                    dismissBottomSheet = model::dismissBottomSheet,
                    dialog = currentState.dialog,
                    onConfirmDialog = model::onConfirmDialogClick,
                    onCancelDialog = model::onCancelDialogClick,
                    dismissDialog = model::dismissDialog,
                    onSelectedInstantFundItem = model::onInstantFundSelected,
                )
            }
        }
    }
}

// Reacts to each UI event by showing toasts, navigating, opening links or giving haptic
// feedback, then reports the event as handled.
@Composable
private fun HandleUiEvent(
    event: AddMoneyViewModel.Event,
    onEventHandled: (id: Long) -> Unit,
    navigate: (Direction) -> Unit,
    popToTheRoot: () -> Unit,
    navigateBack: () -> Unit,
    onShakeSourceError: () -> Unit,
    onFlowResult: (MoveMoneyResult) -> Unit,
) {
    // These composition locals are read in composable scope because the LaunchedEffect bodies
    // below run as coroutines and cannot read them. A null activity makes every toast branch skip
    // the toast, but the event is still acknowledged.
    val toaster = LocalToaster.current
    val haptics = LocalHapticFeedback.current
    val activity = LocalContext.current.getActivity()
    when (event) {
        is AddMoneyViewModel.Event.Initiate3DSFlow -> {
            // LocalNavigation is also read here, outside the effect, for the same reason as the
            // other locals.
            val navigationApp = LocalNavigation.current
            // Keying on the event means a new event instance restarts the effect, while
            // recomposition with the same event does not repeat the navigation. The
            // acknowledgement comes last, so the event is cleared only after navigate returns
            // normally.
            LaunchedEffect(event) {
                // The amount is sent as its toString() text. The request key names this add-money
                // flow, and the 3DS outcome comes back into AddMoneyScreen as the result
                // parameter.
                navigationApp.navigate(
                    "fundsin:perform-three-ds-verification",
                    bundleOf(
                        "fundsin:three-ds-verification:request_key" to "fundsin:three-ds-add-money:request_key",
                        "fundsin:perform-three-ds-verification:client-token" to event.clientToken,
                        "fundsin:perform-three-ds-verification:amount" to event.amount.toString(),
                        "fundsin:perform-three-ds-verification:nonce" to event.nonce
                    ),
                )
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.NavigateToAddFundingSource -> {
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                // The back press runs first, so this flow is left before the app-level
                // add-funding-source route is opened.
                navigateBack()
                navigationApp.navigate("fundsin:add-funding-source", Bundle.EMPTY)
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.VerifyPlaidAccount -> {
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                // The navigator steps up before the Plaid verification route opens. The account id
                // and public token from the event travel as bundle arguments.
                popToTheRoot()
                navigationApp.navigate(
                    "fundsin:verify-with-plaid",
                    bundleOf(
                        "fundsin:verify-funding-source-with-plaid:arg-account-id" to event.accountId,
                        "fundsin:verify-funding-source-with-plaid:public-token" to event.publicToken
                    ),
                )
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.ShowSuccessToast -> {
            // The message text is resolved during composition, outside the effect, and only the
            // resolved text is captured by the coroutine.
            val message = event.message.value()
            LaunchedEffect(event) {
                activity?.let { activity ->
                    toaster.showToast(activity, Toaster.ToastMessage.success(message))
                }
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.ShowErrorToast -> {
            val message = event.message.value()
            LaunchedEffect(event) {
                activity?.let { activity ->
                    toaster.showToast(activity, Toaster.ToastMessage.error(message))
                }
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.ShowInfoToast -> {
            val message = event.message.value()
            LaunchedEffect(event) {
                activity?.let { activity ->
                    toaster.showToast(activity, Toaster.ToastMessage.info(message))
                }
                onEventHandled(event.id)
            }
        }

        // RunHapticsFeedback carries no data and is matched by equality instead of a type check.
        // Its id is still read from the event to acknowledge it.
        AddMoneyViewModel.Event.RunHapticsFeedback -> {
            LaunchedEffect(event) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onEventHandled(event.id)
            }
        }

        // Haptics fire first, then the shared source-account controller shakes, giving a felt and
        // visible cue on the source row.
        AddMoneyViewModel.Event.InsufficientFundsShakeAnimation -> {
            LaunchedEffect(event) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onShakeSourceError()
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.OpenWebUrl -> {
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                // The URL is opened through the app-level navigation through the openWebUrl
                // extension, not through this flow's navigator.
                navigationApp.openWebUrl(event.url)
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.NavigateToAccount -> {
            // The picker receives the page title and sections from the event. Its choice returns
            // through fromAccountResult and arrives in the view model as an account id.
            LaunchedEffect(event) {
                navigate(
                    AddMoneySelectAccountScreenDestination(
                        SelectAccountScreenArgs(event.pageTitle, event.sections),
                    ),
                )
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.NavigateToKeypad -> {
            // The keypad receives the initial amount, minimum, below-minimum error message, title,
            // CTA text and maximum positionally, in the order the destination declares them. The
            // entered amount comes back through enterAmountResult.
            LaunchedEffect(event) {
                navigate(
                    AddMoneyEnterAmountScreenDestination(
                        event.initialAmount,
                        event.minimumAmount,
                        event.minLoadLimitErrorMessage,
                        event.keypadTitle,
                        event.keypadCtaText,
                        event.maxAllowedAmount,
                    ),
                )
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.NavigateToAddInstantFund -> {
            // As in the Plaid branch, the navigator steps up before the app-level add-debit-card
            // route is opened.
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                popToTheRoot()
                navigationApp.navigate("fundsin:add-debit-card", Bundle.EMPTY)
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.FinishCompleted -> {
            // The flow result is delivered before the back press, so the caller has the outcome
            // before this screen is left.
            LaunchedEffect(event) {
                onFlowResult(event.result)
                navigateBack()
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.ClickContactSupport -> {
            // Contact support opens an app-level route with no arguments.
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                navigationApp.navigate("fundsin:contact_support", Bundle.EMPTY)
                onEventHandled(event.id)
            }
        }

        else -> {}
    }
}

// Lays out the add-money screen and shows the bottom sheet and dialog that match the current state.
@Composable
internal fun AddMoneyScreenContent(
    amounts: ImmutableList<SelectableAmount>,
    selectedAmount: SelectableAmount?,
    selectedSourceAccount: AccountDTO?,
    selectedDestinationAccount: AccountDTO?,
    sourceAccountError: UiMessage?,
    unselectedBalanceText: String,
    sourceShakeController: ShakeController,
    destinationShakeController: ShakeController,
    errorMessages: ImmutableList<ErrorMessage>,
    ctaText: String,
    ctaButtonEnabled: Boolean,
    submitRequestInProgress: Boolean,
    onAmountClicked: (SelectableAmount) -> Unit,
    onFromClicked: () -> Unit,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier,
    disclaimerText: String?,
    disclaimerCard: DisclaimerDTO?,
    bottomSheet: AddMoneyViewModel.BottomSheetInfo?,
    onLinkClicked: (String) -> Unit,
    onAddDebitCardCtaClick: () -> Unit,
    onConfirmInstantFundsCtaClick: (String) -> Unit,
    onContinueBankAccountCtaClick: () -> Unit,
    onVerifyAccountWithPlaidClick: () -> Unit,
    onSkipPlaidVerification: () -> Unit,
    dismissBottomSheet: () -> Unit,
    dialog: AddMoneyViewModel.Dialog?,
    onConfirmDialog: () -> Unit,
    onCancelDialog: () -> Unit,
    dismissDialog: () -> Unit,
    onSelectedInstantFundItem: (InstantFundItem) -> Unit,
) {

    // bottomSheetInfo is a single nullable value, so at most one of the three sheets is shown at a
    // time. Each sheet's dismiss request goes to dismissBottomSheet.
    when (bottomSheet) {
        is AddMoneyViewModel.BottomSheetInfo.AddDebitCard -> AddDebitCardBottomSheet(
            sheet = bottomSheet.debitCard,
            onContinueBankAccountCtaClick = onContinueBankAccountCtaClick,
            onAddDebitCardCtaClick = onAddDebitCardCtaClick,
            onDismissRequest = dismissBottomSheet
        )
        is AddMoneyViewModel.BottomSheetInfo.SelectDebitCard -> SelectDebitCardBottomSheet(
            sheet = bottomSheet.debitCard,
            loading = bottomSheet.loading,
            instantFunds = bottomSheet.instantFunds,
            selectedCardId = bottomSheet.selectedInstantFundId,
            onSelectDebitCardCtaClick = onConfirmInstantFundsCtaClick,
            onContinueBankAccountCtaClick = onContinueBankAccountCtaClick,
            onDismissRequest = dismissBottomSheet,
            onInstantFundSelect = onSelectedInstantFundItem,
        )
        is AddMoneyViewModel.BottomSheetInfo.PlaidAccountVerification -> PlaidVerificationBottomSheet(
            info = bottomSheet,
            onPrimaryCtaClick = onVerifyAccountWithPlaidClick,
            onSecondaryCtaClick = onSkipPlaidVerification,
            onDismissRequest = dismissBottomSheet,
        )
        // Having no sheet, or a sheet variant with no branch here, shows nothing.
        null -> Unit
        else -> Unit
    }

    // AmountNotSelected holds UiMessage values that are resolved here. AmountBelowLimit holds
    // ready strings, with confirm on the start button and cancel on the end button. Any other
    // dialog value shows nothing.
    when (dialog) {
        is AddMoneyViewModel.Dialog.AmountNotSelected -> {
            AlertDialog.Info(
                title = dialog.title.value(),
                description = dialog.description.value(),
                buttonText = dialog.ctaText.value(),
                onButtonClick = onConfirmDialog,
                onDismissRequest = dismissDialog
            )
        }
        is AddMoneyViewModel.Dialog.AmountBelowLimit -> {
            AlertDialog.Base(
                title = dialog.title,
                description = dialog.subtitle,
                endButtonText = dialog.cancelCtaText,
                onEndButtonClick = onCancelDialog,
                startButtonText = dialog.confirmCtaText,
                onStartButtonClick = onConfirmDialog,
                onDismissRequest = dismissDialog
            )
        }
        else -> Unit
    }
    // The Box centres a column whose width is capped at MAX_WIDTH, so on wide screens the form
    // stays a fixed width in the middle. The Box also lets the overlay be stacked over the form.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .widthIn(max = MAX_WIDTH)
                .padding(horizontal = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scrolling part all the height left after the bottom column, so
            // the caption and CTA stay pinned at the bottom while the amounts, accounts and errors
            // scroll.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The arguments are positional. The two nulls fill parameters this screen does not
                // use, so their order must follow MoveMoneyComponent's declaration.
                MoveMoneyComponent(
                    Modifier,
                    amounts,
                    selectedAmount,
                    selectedSourceAccount,
                    selectedDestinationAccount,
                    sourceAccountError,
                    null,
                    sourceShakeController,
                    destinationShakeController,
                    unselectedBalanceText,
                    onAmountClicked,
                    onFromClicked,
                    null,
                )
                // The card is drawn only when the state carries one, and its icon is looked up by
                // name. Tapping the highlighted text does nothing unless the card has a link.
                if (disclaimerCard != null) {
                    Element.Space.Vertical.Md()

                    Disclaimer(
                        style = disclaimerCard.style,
                        text = disclaimerCard.message,
                        icon = Icon.byName(disclaimerCard.icon),
                        modifier = Modifier.fillMaxWidth(),
                        highlightedText = disclaimerCard.linkText,
                        onHighlightedTextClick = { disclaimerCard.link?.let { onLinkClicked(it) } }
                    )
                }
                Element.Space.Vertical.Md()
                // Each error is followed by its own spacer, so an empty list adds no extra space.
                // A link tap is forwarded only when that error has a URL.
                errorMessages.forEach { errorMessage ->
                    ErrorMessage(
                        errorMessage = errorMessage.message,
                        modifier = Modifier.fillMaxWidth(),
                        linkText = errorMessage.linkText,
                        onLinkClicked = { errorMessage.linkUrl?.let { onLinkClicked(it) } }
                    )
                    Element.Space.Vertical.Md()
                }

            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The caption above the CTA appears only when the state supplies disclaimer text.
                disclaimerText?.let {
                    Element.Text.Caption(
                        text = disclaimerText,
                        textAlign = TextAlign.Center,
                    )
                }
                Element.Space.Vertical.Md()

                // The button shows its loading state for as long as a submit request is running,
                // and the overlay below appears at the same time.
                Element.Button.Primary.Full(
                    text = ctaText,
                    enabled = ctaButtonEnabled,
                    loading = submitRequestInProgress,
                    onClick = onCtaClicked
                )

                Element.Space.Vertical.Md()

            }
        }

        // The content description string is resolved here in composable scope, so the semantics
        // block below only reads a ready value.
        val submitRequestInProgressMessage = stringResource(R.string.submit_request_in_progress_content_description)

        // The overlay is declared last in the Box, so it is drawn above the form. It fades in and
        // out with the in-progress flag and gives accessibility services a description of the
        // wait.
        AnimatedVisibility(
            visible = submitRequestInProgress,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // An overlay covering the screen while the request is in progress.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(GLUiTheme.colors.line)
                    .semantics { contentDescription = submitRequestInProgressMessage }
                    .clickable(enabled = false) {},
            )
        }
    }
}

/**
 * Maps the fields of the DebitCardSheet onto the generic add-funding-source sheet. The primary
 * button starts adding a debit card, and the secondary button continues with the bank account.
 */
@Composable
private fun AddDebitCardBottomSheet(
    sheet: DebitCardSheet,
    onAddDebitCardCtaClick: () -> Unit,
    onContinueBankAccountCtaClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AddFundingSourceBottomSheet(
        title = sheet.sheetTitle,
        message = sheet.message,
        primaryCtaText = sheet.primaryCtaText,
        secondaryCtaText = sheet.secondaryCtaText,
        onAddDebitCardCtaClick = onAddDebitCardCtaClick,
        onSecondaryCtaPressed = onContinueBankAccountCtaClick,
        onDismissRequest = onDismissRequest
    )
}

/**
 * Maps the DebitCardSheet and the instant-fund list onto the funding-source sheet. The primary
 * button reports the card id to confirm, and selectedCardId is a non-null String, so something
 * must always be passed as the current selection.
 */
@Composable
private fun SelectDebitCardBottomSheet(
    sheet: DebitCardSheet,
    loading: Boolean,
    instantFunds: ImmutableList<InstantFundItem>,
    selectedCardId: String,
    onSelectDebitCardCtaClick: (cardId: String) -> Unit,
    onContinueBankAccountCtaClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onInstantFundSelect: (InstantFundItem) -> Unit,
) {
    FundingSourceBottomSheet(
        title = sheet.sheetTitle,
        message = sheet.message,
        primaryCtaText = sheet.primaryCtaText,
        secondaryCtaText = sheet.secondaryCtaText,
        loading = loading,
        instantFunds = instantFunds,
        selectedInstantFundId = selectedCardId,
        onInstantFundSelected = onInstantFundSelect,
        onPrimaryCtaClick = onSelectDebitCardCtaClick,
        onSecondaryCtaPressed = onContinueBankAccountCtaClick,
        onDismissRequest = onDismissRequest,
    )
}
