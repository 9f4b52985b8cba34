/*
 * Shows a request for review, with the requester's avatar, amount, text and optional note, the
 * user's own note and picture, and two action buttons, together with the small navigation flow
 * that hosts it. RequestReviewFlow sets up the toaster and view-model registry.
 * RequestReviewFlowContent builds the nav host and creates RequestReviewViewModel for the given
 * requestId. RequestReviewScreen collects that view model's state and picks loading, loaded or
 * error content. User actions go back as view model method references, while one-off effects
 * arrive as state.uiEvent and are run by HandleUiEvent, which passes each event's id to clearEvent
 * once done; note and picture edits happen on separate destinations whose results are fed back
 * into the view model.
 */
package me.greenlight.movemoney.v3.requestreview

import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.scope.resultRecipient
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.NavGraphs
import me.greenlight.movemoney.destinations.RequestReviewScreenDestination

import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.common.extensions.getActivity
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.movemoney.R as RMoveMoney
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.destinations.RequestReviewAddNoteScreenDestination
import me.greenlight.movemoney.destinations.RequestReviewAddPictureScreenDestination
import me.greenlight.movemoney.di.MoveMoneyInjectionViewModel
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.ui.picture.NoteAndPicture
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.v3.requestreview.RequestReviewDTO.CtaButton
import me.greenlight.movemoney.v3.requestreview.RequestReviewDTO.Note
import me.greenlight.movemoney.v3.requestreview.ui.ChildNotePicture
import me.greenlight.movemoney.v3.requestreview.ui.DoubleAvatar
import me.greenlight.movemoney.v3.requestreview.ui.WalletShortContent
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.movemoney.v3.transfer.DialSupportPhoneAction
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.component.SideBySide
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Body1
import me.greenlight.ui.ext.glass
import me.greenlight.ui.token.GLUiTheme

/**
 * Entry point of the flow. A MoveMoneyInjectionViewModel is obtained from the nearest view-model
 * store, and its toaster and viewModelRegistry are handed to WithFoundation and
 * WithViewModelRegistry, which wrap all of the flow's content. requestId and onFlowResult are only
 * passed through.
 */
@Composable
fun RequestReviewFlow(
    deepLinkRouter: DeepLinkRouter,
    onFlowResult: (RequestReviewResult) -> Unit,
    requestId: String
) {
    val injectionViewModel: MoveMoneyInjectionViewModel = viewModel()
    WithFoundation(injectionViewModel.toaster) {
        WithViewModelRegistry(injectionViewModel.viewModelRegistry) {
            RequestReviewFlowContent(
                deepLinkRouter = deepLinkRouter,
                onFlowResult = onFlowResult,
                requestId = requestId
            )
        }
    }
}

@Composable
private fun RequestReviewFlowContent(
    deepLinkRouter: DeepLinkRouter,
    onFlowResult: (RequestReviewResult) -> Unit,
    requestId: String
) {
    // Hosts the requestReview graph. Registering the start destination with a manual composable
    // call lets values that are not navigation arguments reach the screen: requestId, the deep
    // link router and onFlowResult.
    DestinationsNavHost(navGraph = NavGraphs.requestReview) {
        composable(RequestReviewScreenDestination) {
            // The view model comes from daggerViewModel, whose lambda receives
            // RequestReviewViewModel.Factory and the SavedStateHandle and builds the instance for
            // this requestId. addNoteResult and addPictureResult are typed recipients for the two
            // editing destinations.
            RequestReviewScreen(
                navigator = destinationsNavigator,
                deepLinkRouter = deepLinkRouter,
                viewModel = daggerViewModel { factory: RequestReviewViewModel.Factory, savedStateHandle ->
                    factory.create(requestId, savedStateHandle)
                },
                addNoteResult = resultRecipient(),
                addPictureResult = resultRecipient(),
                onFlowResult = onFlowResult
            )
        }
    }
}

/**
 * Start destination of RequestReviewNavGraph. It reads the view model's state flow, forwards
 * one-off events to HandleUiEvent, and renders a back bar plus content chosen by state type.
 * Navigation results are not kept here; their payloads go straight to the view model, which owns
 * all screen data.
 */
@RequestReviewNavGraph(start = true)
@Composable
fun RequestReviewScreen(
    navigator: DestinationsNavigator,
    deepLinkRouter: DeepLinkRouter,
    viewModel: RequestReviewViewModel,
    addNoteResult: ResultRecipient<RequestReviewAddNoteScreenDestination, AddNoteScreenResult>,
    addPictureResult: ResultRecipient<RequestReviewAddPictureScreenDestination, AddPictureScreenResult>,
    onFlowResult: (RequestReviewResult) -> Unit
) {
    // A cancelled note screen leaves the current note untouched; only a returned value replaces
    // it, through onNoteChanged.
    addNoteResult.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> return@onNavResult
            is NavResult.Value -> viewModel.onNoteChanged(result.value.note)
        }
    }
    // Same rule for pictures: cancel keeps the existing picture, while a value replaces it via
    // onPictureChanged with the returned PictureInfo.
    addPictureResult.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> return@onNavResult
            is NavResult.Value -> viewModel.onPictureChanged(result.value.pictureInfo)
        }
    }
    // May be null when no owner is in composition; both back paths use a safe call, so back then
    // does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so an
    // event placed in state is only seen by HandleUiEvent once the screen is started again.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Called before the layout on every recomposition with the current event. The event stays in
    // state until clearEvent is called with its id, so until then it keeps being passed here.
    HandleUiEvent(
        event = state.uiEvent,
        onEventHandled = viewModel::clearEvent,
        navigate = navigator::navigate,
        openDeeplink = deepLinkRouter::route,
        navigateBack = { onBackPressedDispatcher?.onBackPressed() },
        onFlowResult = onFlowResult
    )
    Screen {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The empty title leaves the bar with only a back action, which goes through the
            // dispatcher and so behaves like a system back press.
            Component.TopNavBar.Back.Base(
                title = "",
                onBackClick = { onBackPressedDispatcher?.onBackPressed() }
            )
            // Shadows the delegated state with a local val so the smart casts to Loaded and Error
            // work. A null parentNote is turned into an empty string. Any other state type leaves
            // only the top bar on screen.
            when (val state = state) {
                is RequestReviewState.Loading -> LoadingContent(
                    modifier = Modifier.widthIn(max = MAX_WIDTH)
                )

                is RequestReviewState.Loaded -> LoadedContent(
                    modifier = Modifier.widthIn(max = MAX_WIDTH),
                    childImage = state.childAvatar,
                    title = state.title,
                    subtitle = state.subtitle,
                    childNote = state.childNote,
                    addNoteHint = state.addNoteHint,
                    requestedAmount = state.requestedAmount,
                    parentNote = state.parentNote.orEmpty(),
                    parentPictureInfo = state.parentPictureInfo,
                    primaryCta = state.primaryCta,
                    secondaryCta = state.secondaryCta,
                    primaryActionInProgress = state.primaryActionInProgress,
                    secondaryActionInProgress = state.secondaryActionInProgress,
                    walletShortChallenge = state.walletShortChallenge,
                    confirmCancelDialog = state.confirmCancelDialog,
                    onAddNoteClicked = viewModel::onAddNoteClicked,
                    onAddPictureClicked = viewModel::onAddPictureClicked,
                    onWalletShortItemSelected = viewModel::onWalletShortItemSelected,
                    onDismissWalletShortSheet = viewModel::onDismissWalletShortSheet,
                    onDismissConfirmDialog = viewModel::onDismissConfirmDialog,
                    onCtaClicked = viewModel::onCtaClicked
                )

                is RequestReviewState.Error -> Component.Error.Connection(
                    onClickRefresh = viewModel::onRetry,
                    onClickContact = DialSupportPhoneAction(LocalContext.current, LocalToaster.current),
                    modifier = Modifier
                        .widthIn(max = MAX_WIDTH)
                        .padding(horizontal = GLUiTheme.spacing.md)
                )

                else -> Unit
            }
        }
    }
}

/**
 * Stateless layout for a loaded request. Inside one Box it places an optional wallet-short bottom
 * sheet, an optional confirm dialog, the scrolling body above a fixed footer, and last the
 * progress overlay. Each optional part shows exactly when its state object is non-null, so it
 * stays up until the view model's state changes, even after a dismiss callback fires.
 */
@Composable
private fun LoadedContent(
    modifier: Modifier,
    childImage: ImageDTO.Avatar,
    title: String,
    subtitle: String,
    childNote: Note?,
    addNoteHint: String,
    requestedAmount: String,
    parentNote: String,
    parentPictureInfo: PictureInfo?,
    primaryCta: CtaButton,
    secondaryCta: CtaButton,
    primaryActionInProgress: Boolean,
    secondaryActionInProgress: Boolean,
    walletShortChallenge: WalletShortChallenge?,
    confirmCancelDialog: ConfirmCancelDialog?,
    onAddNoteClicked: () -> Unit,
    onAddPictureClicked: () -> Unit,
    onWalletShortItemSelected: (String) -> Unit,
    onDismissWalletShortSheet: () -> Unit,
    onDismissConfirmDialog: () -> Unit,
    onCtaClicked: (CtaButton) -> Unit
) {
    // Either action running shows the overlay. For example, primary false and secondary true still
    // gives true, so the body and footer can't be tapped while one action is pending.
    val showActionInProgress = primaryActionInProgress || secondaryActionInProgress
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The sheet is only composed while a challenge exists. Dismissing it calls
        // onDismissWalletShortSheet, and it stays until walletShortChallenge becomes null.
        if (walletShortChallenge != null) {
            ModalBottomSheet(
                onDismissRequest = onDismissWalletShortSheet,
                sheetState = rememberModalBottomSheetState(true)
            ) {
                // The sheet's submit spinner follows primaryActionInProgress only. Its buttons use
                // the same onCtaClicked as the footer, so the view model tells them apart by the
                // CtaButton passed in.
                WalletShortContent(
                    title = walletShortChallenge.title,
                    subtitle = walletShortChallenge.subtitle,
                    items = walletShortChallenge.items,
                    selectedItemId = walletShortChallenge.selectedId,
                    primaryCta = walletShortChallenge.primaryCta,
                    secondaryCta = walletShortChallenge.secondaryCta,
                    submitInProgress = primaryActionInProgress,
                    onItemSelected = onWalletShortItemSelected,
                    onCtaButtonClicked = onCtaClicked,
                    modifier = Modifier.padding(
                        start = GLUiTheme.spacing.md,
                        top = GLUiTheme.spacing.lg,
                        end = GLUiTheme.spacing.md,
                        bottom = GLUiTheme.spacing.md
                    )
                )
            }
        }
        // The start button carries the dialog's secondary CTA and the end button the primary. Each
        // click passes that CtaButton to onCtaClicked, while a dismiss request goes to
        // onDismissConfirmDialog.
        if (confirmCancelDialog != null) {
            AlertDialog.Base(
                title = confirmCancelDialog.title,
                startButtonText = confirmCancelDialog.secondaryCta.text,
                onStartButtonClick = {
                    onCtaClicked(confirmCancelDialog.secondaryCta)
                },
                endButtonText = confirmCancelDialog.primaryCta.text,
                onEndButtonClick = {
                    onCtaClicked(confirmCancelDialog.primaryCta)
                },
                onDismissRequest = onDismissConfirmDialog,
                description = confirmCancelDialog.subtitle
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives the body all the height left after the footer, and verticalScroll
            // lets long text scroll inside it, keeping the footer pinned at the bottom. Padding
            // comes before weight, so it sits outside the scrolled area.
            BodyContent(
                avatar = childImage,
                title = title,
                subtitle = subtitle,
                note = childNote,
                requestedAmount = requestedAmount,
                modifier = Modifier
                    .padding(horizontal = GLUiTheme.spacing.lg)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            )
            // The footer gets a background made by glass() from the screen surface color. It holds
            // the parent's note, picture and both CTAs.
            FooterContent(
                parentNote = parentNote,
                parentPictureInfo = parentPictureInfo,
                addNoteHint = addNoteHint,
                primaryCta = primaryCta,
                secondaryCta = secondaryCta,
                primaryActionInProgress = primaryActionInProgress,
                secondaryActionInProgress = secondaryActionInProgress,
                onNoteClicked = onAddNoteClicked,
                onPictureClicked = onAddPictureClicked,
                onCtaClicked = onCtaClicked,
                modifier = Modifier
                    .background(GLUiTheme.colors.screenSurface.glass())
                    .padding(GLUiTheme.spacing.md)
            )
        }
        // Composed last, so it is placed above the column within the Box.
        RequestInProgressOverlay(Modifier.fillMaxSize(), showActionInProgress)
    }
}

/**
 * Centered, top-aligned column of avatar and amount, title, subtitle and the optional requester
 * note. Scrolling and width come from the caller's modifier.
 */
@Composable
private fun BodyContent(
    modifier: Modifier,
    avatar: ImageDTO.Avatar,
    title: String,
    subtitle: String,
    requestedAmount: String,
    note: Note?,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Element.Space.Vertical.Md()
        // Null avatar fields become empty strings, so DoubleAvatar always gets non-null values, as
        // in the preview, which passes url = null.
        DoubleAvatar(
            url = avatar.url ?: "",
            firstName = avatar.firstName ?: "",
            lastName = avatar.lastName ?: "",
            text = requestedAmount
        )
        Element.Space.Vertical.Xl()
        Element.Text.Title2(
            text = title,
            textAlign = TextAlign.Center
        )
        Element.Space.Vertical.Sm()
        Element.Text.Body1(
            text = subtitle
        )
        Element.Space.Vertical.Md()
        // Without a note, nothing follows the subtitle's spacer; with one, an extra Md spacer
        // trails it.
        if (note != null) {
            ChildNotePicture(
                message = note.message,
                imageUrl = note.imageUrl
            )
            Element.Space.Vertical.Md()
        }
    }
}

/**
 * Footer column: the parent's own note and picture above two side-by-side buttons.
 */
@Composable
private fun FooterContent(
    modifier: Modifier,
    parentNote: String,
    parentPictureInfo: PictureInfo?,
    addNoteHint: String,
    primaryCta: CtaButton,
    secondaryCta: CtaButton,
    primaryActionInProgress: Boolean,
    secondaryActionInProgress: Boolean,
    onNoteClicked: () -> Unit,
    onPictureClicked: () -> Unit,
    onCtaClicked: (CtaButton) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Only the picture's url is passed, and a null parentPictureInfo gives a null url. The
        // add-picture button is always visible here.
        NoteAndPicture(
            note = parentNote,
            pictureUrl = parentPictureInfo?.url,
            addPictureButtonVisible = true,
            onNoteClicked = onNoteClicked,
            onPictureClicked = onPictureClicked,
            addNoteHint = addNoteHint
        )
        Element.Space.Vertical.Md()
        // The primary CTA is the filled start button and the secondary the outlined end one. Each
        // shows its own loading flag and sends its own CtaButton back.
        Component.ButtonGroup.SideBySide(
            startButton = {
                Element.Button.Primary.Full(
                    text = primaryCta.text,
                    onClick = { onCtaClicked(primaryCta) },
                    loading = primaryActionInProgress
                )
            },
            endButton = {
                Element.Button.Outlined.Full(
                    text = secondaryCta.text,
                    onClick = { onCtaClicked(secondaryCta) },
                    loading = secondaryActionInProgress
                )
            },
            modifier = Modifier
        )
    }
}

/**
 * Skeleton shown while loading. Shimmer blocks stand in for content: one 88 dp square, three
 * text-height bars, then two 56 dp bars with Md spacing.
 */
@Composable
private fun LoadingContent(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.semantics {},
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Element.Space.Vertical.Xxl()
            RectangleShimmerItem(modifier = Modifier.size(88.dp))
            Element.Space.Vertical.Sm()
            RectangleShimmerItem(modifier = Modifier.height(24.dp))
            RectangleShimmerItem(modifier = Modifier.height(38.dp))
            Element.Space.Vertical.Sm()
            RectangleShimmerItem(modifier = Modifier.height(20.dp))
            Spacer(modifier = Modifier.weight(1f))
            RectangleShimmerItem(modifier = Modifier.height(56.dp))
            Element.Space.Vertical.Md()
            RectangleShimmerItem(modifier = Modifier.height(56.dp))
            Element.Space.Vertical.Md()
        }
    }
}

/**
 * Runs the side effect for the current one-off event. Each branch wraps its work in a
 * LaunchedEffect keyed on the event object, so recomposing with the same event does not repeat it,
 * while a new event instance starts a fresh effect. Every branch ends by calling onEventHandled
 * with the event's id; null or unmatched events do nothing.
 */
@Composable
private fun HandleUiEvent(
    event: RequestReviewEvent?,
    onEventHandled: (Long) -> Unit,
    navigate: (Direction) -> Unit,
    openDeeplink: (Uri) -> Unit,
    navigateBack: () -> Unit,
    onFlowResult: (RequestReviewResult) -> Unit
) {
    val toaster = LocalToaster.current
    val context = LocalContext.current
    when (event) {
        is RequestReviewEvent.ShowErrorToast -> {
            // The message is resolved during composition, outside the effect, and captured by it.
            // If the context has no activity, the toast is skipped but the event is still marked
            // handled.
            val message = event.message.value()
            LaunchedEffect(event) {
                context.getActivity()?.let { toaster.showToast(it, ToastMessage.error(message)) }
                onEventHandled(event.id)
            }
        }

        is RequestReviewEvent.ShowSuccessToast -> {
            // Same as the error case, with a success-styled toast.
            val message = event.message.value()
            LaunchedEffect(event) {
                context.getActivity()?.let { toaster.showToast(it, ToastMessage.success(message)) }
                onEventHandled(event.id)
            }
        }

        is RequestReviewEvent.NavigateToAddNote -> LaunchedEffect(event) {
            // The current note is passed so the editor starts from it; the edited note comes back
            // through addNoteResult.
            navigate(RequestReviewAddNoteScreenDestination(note = event.currentNote))
            onEventHandled(event.id)
        }

        is RequestReviewEvent.NavigateToAddPicture -> LaunchedEffect(event) {
            // Passes cardId and the current picture info to the picture destination; the chosen
            // picture comes back through addPictureResult.
            navigate(
                RequestReviewAddPictureScreenDestination(
                    cardId = event.cardId,
                    pictureInfo = event.currentPictureInfo
                )
            )
            onEventHandled(event.id)
        }

        is RequestReviewEvent.OpenDeeplink -> LaunchedEffect(event) {
            // Routing goes through the DeepLinkRouter supplied to the flow.
            openDeeplink(event.uri)
            onEventHandled(event.id)
        }

        is RequestReviewEvent.FinishCompleted -> LaunchedEffect(event) {
            // The caller receives the result before the screen leaves; back is then triggered
            // through the dispatcher, and only after that is the event cleared.
            onFlowResult(event.result)
            navigateBack()
            onEventHandled(event.id)
        }

        else -> Unit
    }
}

/**
 * Full-size overlay that fades in and out with visible and gives screen readers a description of
 * the pending submission.
 */
@Composable
private fun RequestInProgressOverlay(
    modifier: Modifier,
    visible: Boolean
) {
    // Looked up during composition and applied as the overlay's content description.
    val contentDescription = stringResource(RMoveMoney.string.submit_request_in_progress_content_description)
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Blocks touches on the content underneath while a request is running
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(GLUiTheme.colors.line)
                .semantics(mergeDescendants = false) {
                    // The explicit this is needed because the local val has the same name as the
                    // semantics property.
                    this.contentDescription = contentDescription
                }
                .clickable(enabled = false, onClick = {})
        )
    }
}

/**
 * Preview of the skeleton at full width.
 */
@Preview
@Composable
private fun LoadingContentPreview() {
    GLUiTheme {
        LoadingContent(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Preview with sample data, no sheet or dialog and no action running, so the overlay stays hidden.
 */
@Preview
@Composable
private fun LoadedContentPreview() {
    GLUiTheme {
        LoadedContent(
            modifier = Modifier.fillMaxWidth(),
            childImage = ImageDTO.Avatar(url = null, firstName = "Jamie", lastName = "Doe"),
            title = "Jamie Doe is asking for $100 from you.",
            subtitle = "Accept to send Jamie the requested amount. You don't have to send money directly for the request to be complete.",
            requestedAmount = "$100.00",
            childNote = Note("Used to buy lunch", imageUuid = null),
            addNoteHint = "Add a quick note so Jamie knows this is for him",
            parentNote = "Used to buy lunch",
            parentPictureInfo = null,
            primaryCta = CtaButton("Accept and continue", RequestReviewDTO.Action.Approve),
            secondaryCta = CtaButton("Decline", RequestReviewDTO.Action.Decline),
            primaryActionInProgress = false,
            secondaryActionInProgress = false,
            walletShortChallenge = null,
            confirmCancelDialog = null,
            onAddNoteClicked = { },
            onAddPictureClicked = { },
            onWalletShortItemSelected = {

            },
            onDismissWalletShortSheet =  { },
            onDismissConfirmDialog =  { },
            onCtaClicked = { }
        )
    }
}
