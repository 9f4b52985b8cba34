/*
 * Renders a money transfer screen in Compose and routes its interactions through
 * TransferMoneyViewModel. The screen collects the view model's state and draws one of four states:
 * loading, error, ineligible or loaded. It also hands results from the keypad, note, picture and
 * account-selection destinations back to the view model. A single pending event in the state is
 * consumed by HandleUiEvent, which navigates, shakes a label, vibrates, shows a toast or finishes
 * the flow, then reports the event id back so it is cleared. Two shake Animatables are created
 * once per screen and shared between the event handler and the loaded content.
 */
package me.greenlight.movemoney.v3.transfer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.R
import me.greenlight.movemoney.animation.shakeTextKeyframes
import me.greenlight.movemoney.destinations.TransferMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneySelectAccountScreenDestination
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
import me.greenlight.movemoney.util.findActivity
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountResult
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountScreenArgs
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.General
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

/**
 * Log tag, used only when a toast cannot be shown because no activity is found.
 */
private const val TAG = "TransferMoneyScreen"

/**
 * Entry point for the flow. It wraps the nav host content first in WithFoundation, using the
 * injection view model's toaster and analytics, and then in WithViewModelRegistry with its
 * registry. All four parameters are forwarded unchanged.
 */
@Composable
fun TransferMoneyFlow(
  intent: TransferIntent?,
  targetUserId: String?,
  onFlowResult: (MoveMoneyResult) -> Unit,
  onExitFlow: () -> Unit,
) {
  // The unkeyed viewModel() call returns the instance held by the nearest ViewModelStoreOwner. As
  // a result, the toaster, analytics and registry stay the same across recompositions and
  // configuration changes.
  val viewModel = viewModel<MoveMoneyInjectionViewModel>()
  WithFoundation(viewModel.toaster, viewModel.analytics) {
    WithViewModelRegistry(viewModel.viewModelRegistry) {
      TransferMoneyNavHostContent(
        intent = intent,
        targetUserId = targetUserId,
        onFlowResult = onFlowResult,
        onExitFlow = onExitFlow,
      )
    }
  }
}

/**
 * Start destination of the transfer nav graph. By default its view model comes from the injected
 * factory, which receives the intent, the target user id and a SavedStateHandle. Each
 * ResultRecipient delivers the value that one child destination returns.
 */
@Composable
@TransferMoneyNavGraph(start = true)
@Destination
fun TransferMoneyScreen(
  navigator: DestinationsNavigator,
  intent: TransferIntent?,
  targetUserId: String?,
  viewModel: TransferMoneyViewModel = daggerViewModel { factory: TransferMoneyViewModel.Factory, savedStateHandle ->
    factory.create(intent, targetUserId, savedStateHandle)
  },
  enterAmountResult: ResultRecipient<TransferMoneyEnterAmountScreenDestination, EnterAmountResult>,
  addNoteResult: ResultRecipient<TransferMoneyAddNoteScreenDestination, AddNoteScreenResult>,
  addPictureResult: ResultRecipient<TransferMoneyAddPictureScreenDestination, AddPictureScreenResult>,
  selectAccountResult: ResultRecipient<TransferMoneySelectAccountScreenDestination, SelectTransferAccountResult>,
  onFlowResult: (MoveMoneyResult) -> Unit,
  onExitFlow: () -> Unit,
) {
  // Each recipient ignores Canceled, so backing out of a child screen leaves the view model
  // untouched. Only a returned Value is forwarded; here it is the custom amount typed on the
  // keypad.
  enterAmountResult.onNavResult {
    when (it) {
      is NavResult.Canceled -> Unit
      is NavResult.Value -> viewModel.onCustomAmountEntered(it.value.amount)
    }
  }
  addNoteResult.onNavResult {
    when (it) {
      is NavResult.Canceled -> Unit
      is NavResult.Value -> viewModel.onNoteResult(it.value.note)
    }
  }
  addPictureResult.onNavResult {
    when (it) {
      is NavResult.Canceled -> Unit
      is NavResult.Value -> viewModel.onPictureResult(it.value.pictureInfo)
    }
  }
  // Both the chosen account id and its role are passed on, so the view model receives the role
  // along with the id.
  selectAccountResult.onNavResult {
    when (it) {
      is NavResult.Canceled -> Unit
      is NavResult.Value -> viewModel.onAccountSelected(
        accountId = it.value.accountId,
        accountRole = it.value.accountRole,
      )
    }
  }
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
  // Recomposition is driven by each new state value.
  val state by viewModel.state.collectAsStateWithLifecycle()

  // Animatables for animating the shake animations
  val errorLabelOffsetX = remember { Animatable(0f) }
  // Both offsets start at 0f and are remembered here, not inside the content. This lets
  // HandleUiEvent animate the same instances that the error labels and amount disclaimers read.
  // Each shake animates back to 0f, so the offset rests at zero when it finishes.
  val amountDisclaimerOffsetX = remember { Animatable(0f) }

  // Called on every recomposition with the current event; a null event does nothing.
  HandleUiEvent(
    uiEvent = state.uiEvent,
    onEventHandled = viewModel::clearEvent,
    onFlowResult = onFlowResult,
    navigator = navigator,
    onExitFlow = onExitFlow,
    errorLabelOffsetX = errorLabelOffsetX,
    amountDisclaimerOffsetX = amountDisclaimerOffsetX,
  )

  Screen {

    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The top bar with a back button appears only while loading or loaded. Error and Ineligible
      // fill the screen with their own close action. The title is read from the base state, so
      // every state exposes pageTitle.
      when (state) {
        is TransferMoneyState.Error,
        is TransferMoneyState.Ineligible -> Unit
        is TransferMoneyState.Loading,
        is TransferMoneyState.Loaded -> Component.TopNavBar.Back.Base(
          title = state.pageTitle,
          onBackClick = onExitFlow,
        )
      }

      // The context and toaster are read once here and captured by the dial and open-URL actions
      // built in the branches below.
      val errorContext = LocalContext.current
      val toaster = LocalToaster.current

      // Binding state to the local s lets the compiler smart-cast to each subtype; a delegated
      // property cannot be smart-cast.
      when (val s = state) {
        is TransferMoneyState.Loading -> {
          LoadingSkeleton(
            modifier = Modifier
              .fillMaxSize()
              .padding(horizontal = GLUiTheme.spacing.md),
          )
        }

        is TransferMoneyState.Error -> {
          // The close action exits the flow, refresh goes to the view model, and the phone action
          // dials support using the captured context and toaster.
          ConnectivityError(
            onCloseClick = onExitFlow,
            onRefreshClick = TransferMoneyRefreshAction(viewModel),
            onPhoneNumberClick = DialSupportPhoneAction(errorContext, toaster),
          )
        }

        is TransferMoneyState.Ineligible -> {
          // Every text comes from the Ineligible state. The highlighted phone number gets its own
          // dial action built from s. Closing and confirming both exit the flow.
          Component.Error.General(
            title = s.title,
            subtitle = s.subtitle,
            body = s.body,
            highlightedBodyText = s.highlightedPhoneNumber,
            confirmButtonText = s.cta,
            onCloseClick = onExitFlow,
            onHighlightedTextClick = DialIneligiblePhoneAction(errorContext, s, toaster),
            onConfirmButtonClick = onExitFlow,
          )
        }

        is TransferMoneyState.Loaded -> {
          // Every field of Loaded is passed straight through, and the callbacks are view model
          // method references or action objects. The content therefore keeps no state of its own
          // beyond the shared Animatables and its scroll position.
          TransferMoneyContent(
            modifier = Modifier.fillMaxSize(),
            amounts = s.amounts,
            selectedAmount = s.selectedAmount,
            unselectedBalanceText = s.unselectedBalanceText,
            selectedSourceAccount = s.selectedSourceAccount,
            selectedDestinationAccount = s.selectedDestinationAccount,
            sourceAccountError = s.sourceAccountError,
            destinationAccountError = s.destinationAccountError,
            ctaText = s.ctaText,
            ctaEnabled = s.ctaEnabled,
            submitRequestInProgress = s.submitRequestInProgress,
            note = s.note,
            addPictureButtonVisible = s.addPictureButtonVisible,
            pictureInfo = s.pictureInfo,
            disclaimers = s.disclaimers,
            footerDisclaimerText = s.footerDisclaimerText,
            errorLabelOffsetX = errorLabelOffsetX,
            amountDisclaimerOffsetX = amountDisclaimerOffsetX,
            dialog = s.dialog,
            dismissDialog = DismissDialogAction(viewModel),
            onNoteClicked = viewModel::onNoteClicked,
            onPictureClicked = viewModel::onPictureClicked,
            onAmountClicked = viewModel::onAmountClicked,
            onFromClicked = viewModel::onFromClicked,
            onToClicked = viewModel::onToClicked,
            onCtaClicked = viewModel::onCtaClicked,
            onUrlClicked = OpenUrlAction(errorContext, toaster),
          )
        }
      }
    }
  }
}

/**
 * Handles at most one event per composition. Every branch ends by calling onEventHandled with the
 * event id, so the view model can clear it; until then the same event stays in state. Branches
 * with suspending work run inside LaunchedEffect keyed on the event, so they start once per
 * distinct event rather than on each recomposition. FinishedResult and ShowToast run directly
 * during composition.
 */
@Composable
private fun HandleUiEvent(
  uiEvent: TransferMoneyEvent?,
  onEventHandled: (id: Long) -> Unit,
  onFlowResult: (MoveMoneyResult) -> Unit,
  navigator: DestinationsNavigator,
  onExitFlow: () -> Unit,
  errorLabelOffsetX: Animatable<Float, AnimationVector1D>,
  amountDisclaimerOffsetX: Animatable<Float, AnimationVector1D>,
) {
  val haptic = LocalHapticFeedback.current
  when (val event = uiEvent) {
    null -> Unit
    is TransferMoneyEvent.FinishedResult -> {
      // The order matters: the result is delivered and the event cleared before the flow is
      // exited.
      onFlowResult(event.result)
      onEventHandled(event.id)
      onExitFlow()
    }

    is TransferMoneyEvent.NavigateToKeypad -> {
      // The keypad receives its starting amount, the minimum and maximum allowed amounts, the
      // message for a too-small amount, the page title, the CTA text and an optional disclaimer,
      // all taken from the event.
      LaunchedEffect(key1 = event) {
        navigator.navigate(
          TransferMoneyEnterAmountScreenDestination(
            initialAmount = event.initialAmount,
            minAllowedAmount = event.minimumAmount,
            minLoadLimitErrorMessage = event.minLoadLimitErrorMessage,
            keypadPageTitle = event.keypadTitle,
            keypadCtaText = event.keypadCtaText,
            maxAllowedAmount = event.maxAllowedAmount,
            disclaimer = event.disclaimer,
          )
        )
        // The event is cleared only after navigate returns inside the effect's coroutine.
        onEventHandled(event.id)
      }
    }

    is TransferMoneyEvent.ErrorLabelShakeAnimation -> {
      // Vibrates first, then suspends in animateTo until the keyframes finish, and only then
      // clears the event. If the event changes mid-animation, the effect is cancelled and the
      // clear call for the old id is skipped.
      LaunchedEffect(key1 = event) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // This drives the offset read by both account cards' error labels.
        errorLabelOffsetX.animateTo(0f, animationSpec = shakeTextKeyframes)
        onEventHandled(event.id)
      }
    }

    is TransferMoneyEvent.WithdrawalDisclaimerShakeAnimation -> {
      // Same sequence as the error shake, but it moves amountDisclaimerOffsetX, which only Amount
      // disclaimers read.
      LaunchedEffect(key1 = event) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        amountDisclaimerOffsetX.animateTo(0f, animationSpec = shakeTextKeyframes)
        onEventHandled(event.id)
      }
    }

    is TransferMoneyEvent.NavigateSelectAccount -> {
      // Like the keypad, this navigation is wrapped in LaunchedEffect keyed on the event, so a
      // recomposition or retried composition pass does not navigate again before the id is cleared.
      LaunchedEffect(key1 = event) {
        // The account picker receives its title, the role being chosen and the account sections to
        // list.
        navigator.navigate(
          TransferMoneySelectAccountScreenDestination(
            SelectTransferAccountScreenArgs(
              title = event.title,
              role = event.accountRole,
              sections = event.accountSections,
            )
          )
        )
        onEventHandled(event.id)
      }
    }

    is TransferMoneyEvent.RunHapticsFeedback -> {
      // Vibrates only; there is no animation or navigation.
      LaunchedEffect(key1 = event) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onEventHandled(event.id)
      }
    }
    is TransferMoneyEvent.NavigateAddNote -> LaunchedEffect(key1 = event) {
      // A missing note is sent to the note screen as an empty string.
      navigator.navigate(
        TransferMoneyAddNoteScreenDestination(
          note = event.currentNote ?: "",
        )
      )
      onEventHandled(event.id)
    }
    is TransferMoneyEvent.NavigateAddPicture -> LaunchedEffect(key1 = event) {
      // The picture screen gets the card id and any picture already attached, which may be null.
      navigator.navigate(
        TransferMoneyAddPictureScreenDestination(
          cardId = event.cardId,
          pictureInfo = event.currentPictureInfo,
        )
      )
      onEventHandled(event.id)
    }
    is TransferMoneyEvent.ShowToast -> {
      // Runs during composition, not in an effect, because it reads composition locals. Toaster
      // needs an activity, which is found from the current context.
      val activity = LocalContext.current.findActivity()
      if (activity != null) {
        val toaster = LocalToaster.current
        toaster.showToast(activity, toastMessageWith(event.type, event.message))
      } else {
        GLLog.e(TAG, "Unable to show toast, activity not found")
      }
      // Cleared on both paths, so a missing activity does not leave the toast event pending.
      onEventHandled(event.id)
    }
  }
}

/**
 * Maps each of the three toast types to the matching Toaster message factory, resolving the
 * UiMessage to text through value().
 */
@Composable
private fun toastMessageWith(
  type: ToastType,
  message: UiMessage,
): Toaster.ToastMessage = when (type) {
  ToastType.Success -> Toaster.ToastMessage.success(message = message.value())
  ToastType.Info -> Toaster.ToastMessage.info(message = message.value())
  ToastType.Error -> Toaster.ToastMessage.error(message = message.value())
}

/**
 * Stateless layout for the loaded state. Everything it shows comes from parameters, and every user
 * action goes out through a callback.
 */
@Composable
internal fun TransferMoneyContent(
  modifier: Modifier,
  amounts: ImmutableList<SelectableAmount>,
  selectedAmount: SelectableAmount?,
  sourceAccountError: UiMessage?,
  destinationAccountError: UiMessage?,
  unselectedBalanceText: String,
  selectedSourceAccount: TransferMoneyDTO.Account?,
  selectedDestinationAccount: TransferMoneyDTO.Account?,
  ctaText: String,
  ctaEnabled: Boolean,
  submitRequestInProgress: Boolean,
  note: String?,
  addPictureButtonVisible: Boolean,
  pictureInfo: PictureInfo?,
  disclaimers: ImmutableList<TransferMoneyDTO.Disclaimer>,
  footerDisclaimerText: String?,
  errorLabelOffsetX: Animatable<Float, AnimationVector1D>,
  amountDisclaimerOffsetX: Animatable<Float, AnimationVector1D>,
  dialog: TransferMoneyState.AmountNotSelectedDialog?,
  dismissDialog: () -> Unit,
  onNoteClicked: () -> Unit,
  onPictureClicked: () -> Unit,
  onAmountClicked: (amount: SelectableAmount) -> Unit,
  onFromClicked: () -> Unit,
  onToClicked: () -> Unit,
  onCtaClicked: () -> Unit,
  onUrlClicked: (String) -> Unit,
) {
  val analytics = LocalAnalytics.current
  val owner = LocalLifecycleOwner.current
  // Keyed only on analytics. repeatOnLifecycle runs the impression block each time the lifecycle
  // reaches RESUMED and cancels it when the lifecycle drops below RESUMED, so an impression is
  // sent on every resume.
  LaunchedEffect(analytics) {
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ImpressUnifiedScreen(analytics))
  }

  // The dialog is shown only while the state carries one. The button and an outside dismiss both
  // call dismissDialog, and its three UiMessages are resolved to text here.
  dialog?.run {
    AlertDialog.Info(
      title = title.value(),
      description = this.description.value(),
      buttonText = this.ctaText.value(),
      onButtonClick = dismissDialog,
      onDismissRequest = dismissDialog,
    )
  }

  // The Box centers a column limited to MAX_WIDTH, so on wide screens the form stays centered
  // instead of stretching.
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    // weight(1f) on the scrolling column gives it all the height the footer does not use. The CTA
    // footer therefore stays pinned at the bottom while the form scrolls above it.
    Column(
      modifier = Modifier.widthIn(max = MAX_WIDTH),
      verticalArrangement = Arrangement.Top
    ) {
      // content view
      Column(
        modifier = Modifier
          .padding(horizontal = GLUiTheme.spacing.md)
          .verticalScroll(rememberScrollState())
          .weight(1f),
        verticalArrangement = Arrangement.Top,
      ) {
        Element.Space.Vertical.Md()
        AmountSelectorGrid(
          amounts = amounts,
          selectedAmount = selectedAmount,
          onAmountClicked = onAmountClicked,
          modifier = Modifier.fillMaxWidth(),
        )
        Element.Space.Vertical.Lg()

        // Both cards share the same unselected placeholder text and the same shake offset. A shake
        // event moves every error label that is showing, both at once if both accounts have
        // errors.
        AccountCard(
          modifier = Modifier.fillMaxWidth(),
          label = stringResource(R.string.money_move_from_label),
          account = selectedSourceAccount,
          errorLabel = sourceAccountError?.value(),
          noAccountText = unselectedBalanceText,
          errorLabelOffsetX = errorLabelOffsetX,
          onCardClicked = onFromClicked,
        )
        Element.Space.Vertical.Md()
        AccountCard(
          modifier = Modifier.fillMaxWidth(),
          label = stringResource(R.string.money_move_to_label),
          account = selectedDestinationAccount,
          errorLabel = destinationAccountError?.value(),
          noAccountText = unselectedBalanceText,
          errorLabelOffsetX = errorLabelOffsetX,
          onCardClicked = onToClicked,
        )
        Element.Space.Vertical.Md()

        // note
        NoteAndPicture(
          note = note,
          pictureUrl = pictureInfo?.url,
          addPictureButtonVisible = addPictureButtonVisible,
          onNoteClicked = onNoteClicked,
          onPictureClicked = onPictureClicked
        )

        // The disclaimer block and its leading spacer appear only when there is at least one
        // disclaimer.
        if (disclaimers.isNotEmpty()) {
          Element.Space.Vertical.Md()
          Disclaimers(
            disclaimers = disclaimers,
            amountDisclaimerOffsetX = amountDisclaimerOffsetX,
            onUrlClicked = onUrlClicked,
          )
        }
        Element.Space.Vertical.Md()
      }
      // footer cta button
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .background(GLUiTheme.colors.primarySurface),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The footer caption and its spacer appear only when the text is non-null.
        if (footerDisclaimerText != null) {
          Element.Space.Vertical.Sm()
          Element.Text.Caption(
            text = footerDisclaimerText,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            textAlign = TextAlign.Center
          )
        }

        Element.Space.Vertical.Md()
        // The button is disabled when ctaEnabled is false and shows its loading state while a
        // submit request is in progress.
        Element.Button.Primary.Full(
          text = ctaText,
          onClick = onCtaClicked,
          modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
          enabled = ctaEnabled,
          loading = submitRequestInProgress,
        )
        Element.Space.Vertical.Md()
      }
    }
  }
}

/**
 * Draws a clickable flat card when onCardClicked is non-null, or a plain secondary card otherwise,
 * with the same content inside either one. A non-blank error label is placed under the card and
 * follows the optional shake offset.
 */
@Composable
private fun AccountCard(
  modifier: Modifier,
  label: String,
  errorLabel: String?,
  account: TransferMoneyDTO.Account?,
  noAccountText: String,
  onCardClicked: (() -> Unit)?,
  errorLabelOffsetX: Animatable<Float, AnimationVector1D>? = null,
) {
  Column {
    if (onCardClicked != null) {
      Element.Card.Flat(
        onClick = onCardClicked,
        modifier = modifier,
      ) {
        AccountCardContent(
          modifier = Modifier.fillMaxWidth(),
          label = label,
          errorLabel = errorLabel,
          account = account,
          noAccountText = noAccountText,
        )
      }
    } else {
      Element.Card.Secondary(
        modifier = modifier,
      ) {
        AccountCardContent(
          modifier = Modifier.fillMaxWidth(),
          label = label,
          errorLabel = errorLabel,
          account = account,
          noAccountText = noAccountText,
        )
      }
    }
    // A null or blank error shows no label and no spacer.
    if (!errorLabel.isNullOrBlank()) {
      Column(horizontalAlignment = Alignment.Start) {
        Element.Space.Vertical.Sm()
        ErrorLabel(
          label = errorLabel,
          modifier = Modifier.padding(start = GLUiTheme.spacing.md),
          amountOffsetX = errorLabelOffsetX,
        )
      }
    }
  }
}

/**
 * The opt-in is needed for basicMarquee, which is used on the account title.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AccountCardContent(
  modifier: Modifier,
  label: String,
  errorLabel: String?,
  account: TransferMoneyDTO.Account?,
  noAccountText: String,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // label
    Element.Text.Title4(
      text = label,
    )
    // With no account chosen, the row shows the placeholder in the primary color, on one line with
    // an ellipsis.
    when (account) {
      null -> {
        CompositionLocalProvider(
          LocalContentColor provides GLUiTheme.colors.primary,
        ) {
          Element.Text.Title4(
            text = noAccountText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
          )
        }
      }

      else -> {
        // weight(1f) lets the title take the row width left after the label and description.
        // basicMarquee with Int.MAX_VALUE iterations keeps scrolling a title that is too wide.
        Element.Text.Title4(
          text = account.summaryScreen.title,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
          modifier = Modifier
            .weight(1f)
            .basicMarquee(iterations = Int.MAX_VALUE),
        )
        // A description is drawn only when present. It switches to the negative color whenever the
        // card has a non-blank error label.
        account.summaryScreen.description?.let {
          if (errorLabel.isNullOrBlank()) {
            Element.Text.Body1(
              text = it,
              textAlign = TextAlign.End,
            )
          } else {
            CompositionLocalProvider(
              LocalContentColor provides GLUiTheme.colors.onNegativeAsset,
            ) {
              Element.Text.Body1(
                text = it,
                textAlign = TextAlign.End,
              )
            }
          }
        }
      }
    }
  }
}

/**
 * Error caption in the negative color. When an offset Animatable is given, its value shifts the
 * caption horizontally.
 */
@Composable
private fun ErrorLabel(
  label: String,
  modifier: Modifier = Modifier,
  amountOffsetX: Animatable<Float, AnimationVector1D>? = null,
) {
  CompositionLocalProvider(
    LocalContentColor provides GLUiTheme.colors.onNegativeAsset
  ) {
    Element.Text.Caption(
      text = label,
      modifier = amountOffsetX?.let {
        // The lambda form of offset reads the Animatable during placement, so each animation frame
        // moves the label without recomposing it. The float is truncated to whole pixels: for
        // example, 7.8f moves the label 7 px.
        modifier.offset { IntOffset(it.value.toInt(), 0) }
      } ?: modifier,
      textAlign = TextAlign.Start,
    )
  }
}

/**
 * Lays out disclaimers in order with medium spacing. Amount disclaimers can open a URL and follow
 * the shake offset. Standard disclaimers open their link through highlighted text, and any other
 * subtype draws nothing.
 */
@Composable
fun Disclaimers(
  disclaimers: ImmutableList<TransferMoneyDTO.Disclaimer>,
  amountDisclaimerOffsetX: Animatable<Float, AnimationVector1D>,
  onUrlClicked: (String) -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
    horizontalAlignment = Alignment.Start,
  ) {
    disclaimers.forEach { disclaimer ->
      key(disclaimer.hashCode()) {
        when (disclaimer) {
          is TransferMoneyDTO.Disclaimer.Amount -> {
            // Clickable only when the disclaimer has a URL. remember keeps one click lambda per
            // onUrlClicked and URL pair across recompositions.
            Disclaimer(
              style = disclaimer.style,
              icon = Icon.byName(disclaimer.icon),
              text = disclaimer.message,
              endText = disclaimer.description,
              onClick = disclaimer.url?.let { url ->
                remember(onUrlClicked, url) { { onUrlClicked(url) } }
              },
              amountDisclaimerOffsetX = amountDisclaimerOffsetX,
            )
          }

          is TransferMoneyDTO.Disclaimer.Standard -> {
            // The highlighted text always gets a click handler, but it does nothing when the link
            // is null.
            Disclaimer(
              style = disclaimer.style,
              icon = Icon.byName(disclaimer.icon),
              text = disclaimer.message,
              highlightedText = disclaimer.linkText,
              onHighlightedTextClick = {
                disclaimer.link?.let { onUrlClicked(it) }
              },
            )
          }

          else -> Unit
        }
      }
    }
  }
}

@Preview(name = "TransferMoneyContent")
@Composable
private fun TransferMoneyContentPreview() {
  GLUiTheme {
  }
}
