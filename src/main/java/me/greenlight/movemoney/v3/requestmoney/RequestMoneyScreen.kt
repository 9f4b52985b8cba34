/*
 * Hosts the request-money navigation flow and its start screen, which turns view-model state into
 * the visible screen and turns view-model events into navigation, toasts, haptics and shake
 * animations. RequestMoneyFlow wraps a navigation host and feeds the start screen its ids and four
 * result recipients. Results from the amount, item-selection, note and picture screens flow back
 * into RequestMoneyViewModel, which publishes a new State. The screen draws that State through
 * RequestMoneyContent and passes the current one-shot Event to HandleUiEvent. HandleUiEvent acts
 * on the event once and then reports its id through clearEvent, so the view model can drop it.
 */
package me.greenlight.movemoney.v3.requestmoney

import android.net.Uri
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.common.extensions.getActivity
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.NavGraphs
import me.greenlight.movemoney.R
import me.greenlight.movemoney.destinations.ItemSelectionScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyScreenDestination
import me.greenlight.movemoney.di.MoveMoneyInjectionViewModel
import me.greenlight.movemoney.ui.LoadingSkeleton
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.amountgrid.AmountSelectorGrid
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.ui.picture.NoteAndPicture
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionResult
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreenArgs
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreenNavArgs
import me.greenlight.movemoney.v3.requestmoney.ui.ItemSummaryCard
import me.greenlight.movemoney.v3.requestmoney.ui.ItemSummaryUnselectedCard
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.ui.AlertDialog
import me.greenlight.movemoney.v3.transfer.DialSupportPhoneAction
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Icon
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

/**
 * Entry point for the whole flow. The source and destination ids come from the caller, not from
 * navigation arguments, and are handed straight to the start screen.
 */
@Composable
fun RequestMoneyFlow(
    sourceId: String?,
    destinationId: String?,
    navigation: Navigation
) {
    // Resolved from the nearest ViewModelStoreOwner, so the toaster and view-model registry it
    // holds are shared by every screen in this graph.
    val viewModel = viewModel<MoveMoneyInjectionViewModel>()
    // Screens below read LocalToaster and LocalNavigation, so the graph is wrapped with the
    // toaster and navigation that this flow was given.
    WithFoundation(viewModel.toaster, navigation) {
        // daggerViewModel in RequestMoneyScreen builds its view model through this registry, so
        // the host must stay inside this wrapper.
        WithViewModelRegistry(viewModel.viewModelRegistry) {
            DestinationsNavHost(
                navGraph = NavGraphs.requestMoney,
                manualComposableCallsBuilder = {
                    composable(RequestMoneyScreenDestination) {
                        // Registered as a manual call so the start screen can get the caller's ids
                        // and the NavController, and one result recipient per child destination,
                        // typed by the parameter it fills.
                        RequestMoneyScreen(
                            navigator = destinationsNavigator,
                            sourceId = sourceId,
                            destinationId = destinationId,
                            navController = navController,
                            enterAmountResult = resultRecipient(),
                            accountSelectionResult = resultRecipient(),
                            addNoteResult = resultRecipient(),
                            addPictureResult = resultRecipient()
                        )
                    }
                }
            )
        }
    }
}

/**
 * Start destination of the request-money graph. It wires result callbacks, event handling and the
 * state-driven layout together, and keeps no UI state of its own apart from the two shake
 * controllers.
 */
@RequestMoneyNavGraph(start = true)
@Destination
@Composable
fun RequestMoneyScreen(
    navigator: DestinationsNavigator,
    sourceId: String?,
    destinationId: String?,
    viewModel: RequestMoneyViewModel = daggerViewModel { factory: RequestMoneyViewModel.Factory, savedStateHandle ->
        factory.create(sourceId, destinationId, savedStateHandle)
    },
    navController: NavController,
    enterAmountResult: ResultRecipient<RequestMoneyEnterAmountScreenDestination, EnterAmountResult>,
    accountSelectionResult: ResultRecipient<ItemSelectionScreenDestination, ItemSelectionResult>,
    addNoteResult: ResultRecipient<RequestMoneyAddNoteScreenDestination, AddNoteScreenResult>,
    addPictureResult: ResultRecipient<RequestMoneyAddPictureScreenDestination, AddPictureScreenResult>
) {
    val navigation = LocalNavigation.current

    // A returned amount goes to onCustomAmountEntered; a cancelled keypad leaves the state as it
    // was.
    enterAmountResult.onNavResult { result ->
        when (result) {
            NavResult.Canceled -> Unit
            is NavResult.Value -> viewModel.onCustomAmountEntered(result.value.amount)
        }
    }
    // The item-selection screen serves both sides, so the tag it echoes back decides the target.
    // "from" and "to" match the tags set in HandleUiEvent, and any other tag is ignored.
    accountSelectionResult.onNavResult { result ->
        when (result) {
            NavResult.Canceled -> Unit
            is NavResult.Value ->
                when (result.value.tag) {
                    "from" -> viewModel.onSourceSelected(result.value.itemId)
                    "to" -> viewModel.onDestinationSelected(result.value.itemId)
                }
        }
    }
    // The edited note replaces the current one; cancelling keeps the old note.
    addNoteResult.onNavResult { result ->
        when (result) {
            NavResult.Canceled -> Unit
            is NavResult.Value -> viewModel.onNoteChanged(result.value.note)
        }
    }
    // The picture screen returns a PictureInfo, which is handed on as is; a cancel changes
    // nothing.
    addPictureResult.onNavResult { result ->
        when (result) {
            NavResult.Canceled -> Unit
            is NavResult.Value ->
                viewModel.onPictureChanged(result.value.pictureInfo)
        }
    }

    // Nullable when no dispatcher owner is present. Every back action below then does nothing
    // rather than crash.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Created here, above both HandleUiEvent and the content, so that a shake event and the card
    // that shakes share the same controller instance.
    val sourceAccountShakeController = rememberShakeController()
    val destinationErrorAccountShakeController = rememberShakeController()

    // Runs on every recomposition. Each pending event is acted on once, then cleared by id through
    // clearEvent.
    HandleUiEvent(
        event = state.uiEvent,
        onEventHandled = viewModel::clearEvent,
        navigate = navigator::navigate,
        navigateDeepLink = { uri -> navController.navigate(uri) },
        navigateBack = { backDispatcher?.onBackPressed() },
        onShakeSourceErrorLabel = sourceAccountShakeController::shake,
        onShakeDestinationErrorLabel = destinationErrorAccountShakeController::shake
    )

    Screen {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Copied into a local val because a delegated property cannot be smart-cast, and the
            // branches below need the State subtype.
            val currentState = state
            // Only Data carries a trailing nav-bar item. Loading and Error show a plain back bar
            // whose title falls back to an empty string when pageTitle is null.
            if (currentState is RequestMoneyViewModel.State.Data) {
                Component.TopNavBar.Back.Icon(
                    title = currentState.pageTitle,
                    onBackClick = {
                        backDispatcher?.onBackPressed()
                    },
                    icon = Icon.byName(currentState.navBarTrailingItem.icon),
                    onIconClick = {
                        viewModel.onNavBarItemClicked(currentState.navBarTrailingItem)
                    }
                )
            } else {
                Component.TopNavBar.Back.Base(
                    state.pageTitle.orEmpty(),
                    {
                        backDispatcher?.onBackPressed()
                    }
                )
            }

            // Handles each of the three known State subtypes. The body below the top bar is an
            // error panel, a skeleton or the form.
            when (currentState) {
                is RequestMoneyViewModel.State.Error -> {
                    // Refresh reloads the screen; the top bar's back goes through the back dispatcher.
                    Component.Error.Connection(
                        onClickRefresh = {
                            viewModel.loadInfo()
                        },
                        onClickContact = DialSupportPhoneAction(LocalContext.current, LocalToaster.current),
                    )
                }

                is RequestMoneyViewModel.State.Loading -> {
                    LoadingSkeleton(
                        modifier = Modifier.padding(
                            horizontal = GLUiTheme.spacing.md
                        )
                    )
                }

                is RequestMoneyViewModel.State.Data -> {
                    // The same unselectedBalanceText is passed once here and then shown as the
                    // title of both unselected cards.
                    RequestMoneyContent(
                        amounts = currentState.amounts,
                        selectedAmount = currentState.selectedAmount,
                        unselectedBalanceError = currentState.unselectedBalanceText,
                        selectedSourceAccount = currentState.selectedSourceAccount,
                        unselectedPrimaryError = currentState.selectedSourceErrorLabel,
                        selectedDestinationAccount = currentState.selectedDestinationAccount,
                        unselectedSecondaryError = currentState.selectedDestinationErrorLabel,
                        sourceAccountShakeController = sourceAccountShakeController,
                        destinationErrorAccountShakeController = destinationErrorAccountShakeController,
                        ctaText = currentState.ctaText,
                        requestInProgress = currentState.requestInProgress,
                        note = currentState.note,
                        pictureInfo = currentState.pictureInfo,
                        showAddPictureButton = currentState.addPictureButtonVisible,
                        dialog = currentState.dialog,
                        onAmountClicked = viewModel::onAmountSelected,
                        onSelectSourceAccountClicked = {
                            viewModel.onFromClicked()
                        },
                        onSelectDestinationAccountClicked = {
                            viewModel.onToClicked()
                        },
                        onRequestClicked = {
                            viewModel.initiateTransaction()
                        },
                        onNoteClick = {
                            viewModel.onNoteClicked()
                        },
                        onPictureClick = {
                            viewModel.onPictureClicked()
                        },
                        onDismissDialog = {
                            viewModel.dismissDialog()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stateless form. Every value comes from State.Data and every user action is passed up as a
 * callback, so it can be redrawn from state alone.
 */
@Composable
private fun RequestMoneyContent(
    amounts: ImmutableList<SelectableAmount>,
    selectedAmount: SelectableAmount?,
    unselectedBalanceError: String,
    selectedSourceAccount: RequestMoneyDTO.Item?,
    unselectedPrimaryError: UiMessage?,
    selectedDestinationAccount: RequestMoneyDTO.Item?,
    unselectedSecondaryError: UiMessage?,
    sourceAccountShakeController: ShakeController,
    destinationErrorAccountShakeController: ShakeController,
    ctaText: String,
    requestInProgress: Boolean,
    note: String?,
    pictureInfo: PictureInfo?,
    showAddPictureButton: Boolean,
    dialog: RequestMoneyViewModel.Dialog?,
    modifier: Modifier = Modifier,
    onAmountClicked: (SelectableAmount) -> Unit,
    onSelectSourceAccountClicked: () -> Unit,
    onSelectDestinationAccountClicked: () -> Unit,
    onRequestClicked: () -> Unit,
    onNoteClick: () -> Unit,
    onPictureClick: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // Only the AmountNotSelected dialog is drawn here. The button and an outside dismiss both call
    // onDismissDialog so that the view model can clear it from state.
    if (dialog is RequestMoneyViewModel.Dialog.AmountNotSelected) {
        AlertDialog.Info(
            title = dialog.title.value(),
            description = dialog.description.value(),
            buttonText = dialog.ctaText.value(),
            onButtonClick = onDismissDialog,
            onDismissRequest = onDismissDialog
        )
    }
    // A Box lets the progress overlay below be stacked on top of the form column.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Caps the form at MAX_WIDTH so that on wide screens it does not stretch edge to edge.
        Column(
            modifier = Modifier
                .widthIn(max = MAX_WIDTH)
                .padding(
                    horizontal = GLUiTheme.spacing.md
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Space.Vertical.Md()
            AmountSelectorGrid(
                amounts = amounts,
                selectedAmount = selectedAmount,
                onAmountClicked = onAmountClicked,
                modifier = Modifier.fillMaxWidth()
            )
            Element.Space.Vertical.Lg()

            // Source card. When no SelectableAccount is chosen, it shows the "from" label, the
            // shared balance text and any source error. Its shake controller is the one
            // HandleUiEvent triggers for ShakeSourceAccountError.
            ItemCard(
                modifier = Modifier.fillMaxWidth(),
                action = onSelectSourceAccountClicked,
                item = selectedSourceAccount,
                unselectedMessage = stringResource(R.string.money_move_from_label),
                unselectedBalance = unselectedBalanceError,
                unselectedError = unselectedPrimaryError?.value(),
                shakeErrorController = sourceAccountShakeController
            )
            Element.Space.Vertical.Md()
            // Destination card. It mirrors the source card, with the "to" label, the destination
            // error and its own shake controller.
            ItemCard(
                modifier = Modifier.fillMaxWidth(),
                action = onSelectDestinationAccountClicked,
                item = selectedDestinationAccount,
                unselectedMessage = stringResource(R.string.money_move_to_label),
                unselectedBalance = unselectedBalanceError,
                unselectedError = unselectedSecondaryError?.value(),
                shakeErrorController = destinationErrorAccountShakeController
            )
            Element.Space.Vertical.Md()

            // Only the picture URL is passed on, so a PictureInfo without a url renders as having
            // no picture.
            NoteAndPicture(
                note = note,
                pictureUrl = pictureInfo?.url,
                addPictureButtonVisible = showAddPictureButton,
                onNoteClicked = onNoteClick,
                onPictureClicked = onPictureClick
            )

            // Takes the leftover height in a height-bounded column, which pushes the primary
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            Element.Space.Vertical.Md()
            // While requestInProgress is true the button shows its loading state, and the overlay
            // below covers the form.
            Element.Button.Primary.Full(
                text = ctaText,
                onClick = {
                    onRequestClicked()
                },
                loading = requestInProgress
            )
            Element.Space.Vertical.Md()
        }
        // Resolved during composition, because the semantics block below is not composable and
        // cannot call stringResource itself.
        val inProgressMessage =
            stringResource(id = R.string.submit_request_in_progress_content_description)
        // Overlay that blocks input while the request is being submitted
        AnimatedVisibility(
            visible = requestInProgress,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Fills the Box over the form and carries the in-progress description so screen
            // readers announce the pending request.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(GLUiTheme.colors.line)
                    .semantics {
                        contentDescription = inProgressMessage
                    }
                    .clickable(
                        enabled = false,
                        onClick = {}
                    )
            )
        }
    }
}

/**
 * Turns the current one-shot Event into a side effect. Each branch runs its work in a
 * LaunchedEffect keyed on the event and then reports event.id. Once the view model clears the
 * event to null, the branch leaves composition. A later event, even an equal object such as
 * FinishCompleted, therefore starts a fresh effect.
 */
@Composable
private fun HandleUiEvent(
    event: RequestMoneyViewModel.Event?,
    onEventHandled: (Long) -> Unit,
    navigate: (Direction) -> Unit,
    navigateDeepLink: (Uri) -> Unit,
    navigateBack: () -> Unit,
    onShakeSourceErrorLabel: () -> Unit,
    onShakeDestinationErrorLabel: () -> Unit
) {
    val toaster = LocalToaster.current
    val feedback = LocalHapticFeedback.current
    val navigation = LocalNavigation.current
    // Can be null when the context is not tied to an Activity. The toast branches then skip the
    // toast but still mark the event handled.
    val activity = LocalContext.current.getActivity()
    when (event) {
        null -> Unit

        is RequestMoneyViewModel.Event.ClickContactSupport -> {
            LaunchedEffect(event) {
                // Leaves the flow through the platform Navigation with a route string and an empty
                // Bundle, rather than through the in-flow navigator.
                navigation.navigate("fundsin:contact_support", Bundle.EMPTY)
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.NavigateToSelectSource -> {
            LaunchedEffect(event) {
                // Opens item selection tagged "from", which is the tag the accountSelectionResult
                // handler maps back to onSourceSelected.
                navigate(
                    ItemSelectionScreenDestination(
                        ItemSelectionScreenNavArgs(
                            ItemSelectionScreenArgs(
                                "from",
                                event.pageTitle,
                                event.sections
                            )
                        )
                    )
                )
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.NavigateToSelectDestination -> {
            LaunchedEffect(event) {
                // Same screen as the source picker, tagged "to", so the result is routed to
                // onDestinationSelected.
                navigate(
                    ItemSelectionScreenDestination(
                        ItemSelectionScreenNavArgs(
                            ItemSelectionScreenArgs(
                                "to",
                                event.pageTitle,
                                event.sections
                            )
                        )
                    )
                )
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.NavigateToKeypad -> {
            LaunchedEffect(event) {
                // Passes the keypad its initial amount, the minimum and maximum limits, the
                // below-minimum error text, and the title and CTA text. The amount it returns
                // comes back through enterAmountResult.
                navigate(
                    RequestMoneyEnterAmountScreenDestination(
                        initialAmount = event.initialAmount,
                        minAllowedAmount = event.minimumAmount,
                        minLoadLimitErrorMessage = event.minLoadLimitErrorMessage,
                        keypadPageTitle = event.keypadTitle,
                        keypadCtaText = event.keypadCtaText,
                        maxAllowedAmount = event.maxAllowedAmount
                    )
                )
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.NavigateAddNote -> {
            LaunchedEffect(event) {
                // A null current note is sent as an empty string, so the note screen always
                // receives a non-null value.
                navigate(
                    RequestMoneyAddNoteScreenDestination(
                        note = event.currentNote ?: ""
                    )
                )
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.NavigateAddPicture -> {
            LaunchedEffect(event) {
                // The current PictureInfo is sent along so the picture screen can start from it.
                // The new value comes back through addPictureResult.
                navigate(
                    RequestMoneyAddPictureScreenDestination(
                        cardId = event.cardId,
                        pictureInfo = event.currentPictureInfo
                    )
                )
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.ShowErrorToast -> {
            // The message is resolved in composition and captured by the effect, which needs a
            // non-null activity to show the toast.
            val message = event.message.value()
            LaunchedEffect(event) {
                if (activity != null) {
                    toaster.showToast(activity, Toaster.ToastMessage.error(message))
                }
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.ShowInfoToast -> {
            // Same pattern as the error toast, with the info style.
            val message = event.message.value()
            LaunchedEffect(event) {
                if (activity != null) {
                    toaster.showToast(activity, Toaster.ToastMessage.info(message))
                }
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.ShowSuccessToast -> {
            // Same pattern as the error toast, with the success style.
            val message = event.message.value()
            LaunchedEffect(event) {
                if (activity != null) {
                    toaster.showToast(activity, Toaster.ToastMessage.success(message))
                }
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.NavigateToDeepLink -> {
            LaunchedEffect(event) {
                // A deep link goes through the NavController, not the typed navigator.
                navigateDeepLink(event.deeplink)
                onEventHandled(event.id)
            }
        }

        RequestMoneyViewModel.Event.FinishCompleted -> {
            LaunchedEffect(event) {
                // Finishing reuses the system back path, so the same dispatcher behaviour applies
                // as for the back arrow.
                navigateBack()
                onEventHandled(event.id)
            }
        }

        RequestMoneyViewModel.Event.RunHapticsFeedback -> {
            LaunchedEffect(event) {
                // Plays a LongPress haptic.
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.ShakeSourceAccountError -> {
            LaunchedEffect(event) {
                // Triggers the controller that is remembered in RequestMoneyScreen and attached to
                // the source card.
                onShakeSourceErrorLabel()
                onEventHandled(event.id)
            }
        }

        is RequestMoneyViewModel.Event.ShakeDestinationAccountError -> {
            LaunchedEffect(event) {
                // Triggers the destination card's controller.
                onShakeDestinationErrorLabel()
                onEventHandled(event.id)
            }
        }
    }
}

/**
 * Picks the card layout from the item type. A SelectableAccount shows its summary image, title and
 * description. Any other item, or null, shows the unselected card, with the label and the shared
 * balance text as its title. Both layouts keep the error label and shake controller.
 */
@Composable
private fun ItemCard(
    modifier: Modifier,
    unselectedBalance: String,
    unselectedMessage: String,
    action: () -> Unit,
    item: RequestMoneyDTO.Item?,
    unselectedError: String?,
    shakeErrorController: ShakeController
) {
    when (item) {
        is RequestMoneyDTO.Item.SelectableAccount ->
            ItemSummaryCard(
                modifier,
                unselectedMessage,
                item.summaryScreen.image,
                item.summaryScreen.title,
                action,
                item.summaryScreen.description,
                unselectedError,
                shakeErrorController
            )

        else ->
            ItemSummaryUnselectedCard(
                modifier = modifier,
                label = unselectedMessage,
                title = unselectedBalance,
                onClick = action,
                errorLabel = unselectedError,
                shakeController = shakeErrorController
            )
    }
}

@Preview
@Composable
fun RequestMoneyScreenPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun LoadingSkeletonPreview() {
    // Renders the loading skeleton alone, with a plain Modifier and no padding, for design-time
    // checks.
    GLUiTheme {
        LoadingSkeleton(Modifier)
    }
}
