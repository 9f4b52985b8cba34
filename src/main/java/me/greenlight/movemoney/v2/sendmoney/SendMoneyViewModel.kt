/*
 * Runs the send-money screen. It loads the screen details for one child, tracks which amount,
 * source and destination are picked, and submits the transfer through the repository. All changes
 * go into one private MutableStateFlow that holds Loading, Error or Data. That flow is combined
 * with a UiEventQueue into the public state, and the note and picture are copied into the
 * SavedStateHandle. When a prepaid parent source is short of funds, or the server raises a
 * contingency, the model fetches instant-funding cards and shows them in a bottom sheet. A
 * confirmed card, or a passed 3DS challenge, sends the same transaction again with a
 * wallet-funding leg.
 */
package me.greenlight.movemoney.v2.sendmoney

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isZero
import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.R
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.amountgrid.cannedAmounts
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.v2.LogTag
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.Destination
import me.greenlight.movemoney.v2.data.FulfillmentResponse
import me.greenlight.movemoney.v2.data.InstantFunds
import me.greenlight.movemoney.v2.data.InstantFundsResponse
import me.greenlight.movemoney.v2.data.InstantFundsType
import me.greenlight.movemoney.v2.data.Source
import me.greenlight.movemoney.v2.data.SourceDestination
import me.greenlight.movemoney.v2.data.WalletFunding
import me.greenlight.movemoney.v2.data.WalletFundingAccount
import me.greenlight.movemoney.v2.data.toName
import me.greenlight.movemoney.v2.selectaccount.SourceSection
import me.greenlight.movemoney.v2.sendmoney.SendMoneyViewModel.BottomSheetInfo.SelectInstantFunds
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * Nearly every public handler calls asData() on the current state, so it must only be called after
 * loadInfo has produced State.Data. In Loading or Error state the cast throws ClassCastException.
 */
@Suppress("TooManyFunctions")
class SendMoneyViewModel @AssistedInject constructor(
  private val repository: SendMoneyRepository,
  private val analytics: Analytics,
  private val featureToggleProvider: FeatureToggleProvider,
  @Assisted("childId") private val childId: String,
  @Assisted private val savedStateHandle: SavedStateHandle,
): ViewModel() {

  /**
   * Holds one-off events such as navigation, toasts and haptics. The state flow attaches the
   * current event to the state, and the UI gives it back through clearEvent once it has been
   * handled.
   */
  private val uiEventQueue = UiEventQueue()
  /**
   * The single source of truth that every handler writes to. The public state is derived from it
   * and should not be written to directly.
   */
  private val _state: MutableStateFlow<State> = MutableStateFlow(State.Loading())

  // Merges pending UI events into the state and keeps note/picture in the saved state.
  val state: StateFlow<State> = _state
    .combine(uiEventQueue.event, transform = { state, event ->
      when (state) {
        is State.Data -> state.copy(
          addPictureButtonVisible = state.resolveCardId() != null,
          uiEvent = event as? Event,
        )

        is State.Loading -> state.copy(uiEvent = event as? Event)
        else -> state
      }
    })
    .onEach {
      // Only Data carries a note and picture, so nothing is saved while the screen is loading or
      // has failed.
      if (it is State.Data) {
        // loadInfo reads these keys back, so a note or picture added before the process was
        // recreated is restored on reload.
        savedStateHandle[KEY_NOTE] = it.note
        savedStateHandle[KEY_PICTURE_INFO] = it.pictureInfo
      }
    }
    .stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000),
      initialValue = _state.value,
    )

  /**
   * Loads the screen at once on creation. The UI calls loadInfo again to retry after an error.
   */
  init {
    loadInfo()
  }

  fun loadInfo() {
    // Resets to Loading first, so any earlier Error or Data is replaced while the request runs.
    _state.update { State.Loading() }
    viewModelScope.launch {
      repository
        .getScreenDetails(childId)
        .onFailure { error ->
          loge("Error loading send money screen. Reason: ${error.message}")
          // The Error state keeps no selections, so a retry through loadInfo starts from scratch.
          _state.update { State.Error() }
        }
        .onSuccess { screenDetails ->
          val preSelectedSourceAccount = screenDetails.selectedSourceAccountId?.let {
            // A source is preselected only when the server sends an id. If the id is not found in
            // the source list, the source stays unselected.
            screenDetails.source.findAccountById(it)
          }
          // The destination id is passed as given, so whether a missing id gives a null
          // destination depends on findAccountById.
          val preSelectedDestinationAccount = screenDetails.destination.findAccountById(
            screenDetails.selectedDestinationAccountId,
          )
          // Builds the first Data state. The amount grid is the canned amounts plus a zero Custom
          // tile, nothing is selected, and note and picture come from the saved state.
          _state.update {
            State.Data(
              amounts = cannedAmounts
                .add(SelectableAmount.Custom(ZERO)),
              selectedAmount = null,
              pageTitle = screenDetails.pageTitle,
              selectedSourceAccount = preSelectedSourceAccount,
              selectedDestinationAccount = preSelectedDestinationAccount,
              selectedSourceErrorLabel = null,
              selectedDestinationErrorLabel = null,
              unselectedBalanceText = screenDetails.unselectedBalanceText,
              ctaText = screenDetails.ctaText,
              sourcePageTitle = screenDetails.sourcePageTitle,
              destinationPageTitle = screenDetails.destinationPageTitle,
              keypadPageTitle = screenDetails.keypadPageTitle,
              keypadCtaText = screenDetails.keypadCtaText,
              addNoteCtaText = screenDetails.addNoteCtaText,
              maximumAllowedAmount = screenDetails.keypadAllowedAmount,
              source = screenDetails.source,
              destination = screenDetails.destination,
              requestInProgress = false,
              addPictureButtonVisible = false,
              pictureInfo = savedStateHandle[KEY_PICTURE_INFO],
              note = savedStateHandle[KEY_NOTE],
              instantFunds = null,
              bottomSheetInfo = null,
              dialog = null,
              uiEvent = null,
            )
          }
        }
    }
  }

  /**
   * Two paths. The Custom tile opens the keypad seeded with its current value, with a minimum of
   * zero and the server's maximum. A canned tile is selected right away and checked against the
   * current source balance.
   */
  fun onAmountSelected(amount: SelectableAmount) {
    val data = _state.value.asData()
    if (amount is SelectableAmount.Custom) {
      // Custom picks are reported to analytics under a fixed label, and canned picks under their
      // numeric amount.
      MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, "Other")
      emitUiEvent(
        Event.NavigateToKeypad(
          initialAmount = amount.amount,
          minimumAmount = ZERO,
          minLoadLimitErrorMessage = "",
          keypadTitle = data.keypadPageTitle,
          keypadCtaText = data.keypadCtaText,
          maxAllowedAmount = data.maximumAllowedAmount,
        ),
      )
    } else {
      MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, amount.amount.toString())
      // The new state is built from the `data` snapshot taken before update, not from `it`, except
      // for the final copy.
      _state.update {
        val selectedSource = data.selectedSourceAccount
        // Computed inside update. For a non-prepaid source with too little money it also logs
        // analytics and triggers haptics. For example, 50 picked from an account that fails
        // hasSufficientFunds(50) sets the label.
        val selectedSourceErrorLabel = getSelectedSourceErrorLabel(
          selectedAccount = selectedSource,
          selectedAmount = amount,
        )
        // Resets the grid to canned plus a zero Custom tile. Any custom value entered earlier
        // disappears from the grid once a canned amount wins.
        it.asData().copy(
          amounts = cannedAmounts.add(SelectableAmount.Custom(ZERO)),
          selectedAmount = amount,
          selectedSourceErrorLabel = selectedSourceErrorLabel,
        )
      }
    }
  }

  /**
   * Called with the keypad result. A zero entry never creates a selection of its own.
   */
  fun onCustomAmountEntered(amountEntered: BigDecimal) {
    _state.update {
      val data = it.asData()
      val newCustomAmount = SelectableAmount.Custom(amountEntered)
      val selectedCannedAmount: SelectableAmount? = when {
        // Zero while a custom amount was selected means the user cleared it, so the selection is
        // dropped. For example, custom 25 then keypad 0 leaves nothing selected.
        amountEntered.isZero() && data.selectedAmount is SelectableAmount.Custom -> null
        // Zero while a canned amount was selected keeps that canned amount. For example, canned 10
        // selected, keypad opened and 0 entered, and 10 stays selected.
        amountEntered.isZero() -> data.selectedAmount
        else -> newCustomAmount.getSelectedCannedAmount(analytics)
      }

      val selectedSourceErrorLabel = getSelectedSourceErrorLabel(
        selectedAccount = data.selectedSourceAccount,
        selectedAmount = selectedCannedAmount,
      )

      // The grid is rebuilt around the new custom value by getCannedAmounts, given whichever
      // amount ended up selected.
      data.copy(
        amounts = newCustomAmount.getCannedAmounts(selectedCannedAmount),
        selectedAmount = selectedCannedAmount,
        selectedSourceErrorLabel = selectedSourceErrorLabel,
      )
    }
  }

  /**
   * Swaps the source and revalidates its balance against the selected amount. An id not found in
   * the source list turns the whole screen into Error.
   */
  fun onSourceSelected(accountId: String) {
    _state.update {
      val data = it.asData()
      val newAccount = data.source.findAccountById(accountId)

      val currentDestination = data.selectedDestinationAccount
      if (newAccount != null) {
        val selectedSourceErrorLabel = getSelectedSourceErrorLabel(
          selectedAccount = newAccount,
          selectedAmount = data.selectedAmount,
        )
        // Source and destination must not be the same account. If the new source has the
        // destination's id, the destination is cleared so the user has to pick again.
        data.copy(
          selectedSourceAccount = newAccount,
          selectedDestinationAccount =
          if (newAccount.id == currentDestination?.id) {
            null
          } else {
            currentDestination
          },
          selectedSourceErrorLabel = selectedSourceErrorLabel,
        )
      } else {
        loge("Couldn't find source account with id $accountId")
        // Returned from update, so it replaces Data. The user then sees the error screen and has
        // to reload.
        State.Error()
      }
    }
  }

  /**
   * The mirror of onSourceSelected. Picking a destination equal to the current source clears the
   * source instead.
   */
  fun onDestinationSelected(accountId: String) {
    _state.update {
      val data = it.asData()
      val newAccount: AccountDTO? = data.destination.findAccountById(accountId)

      val currentSource = data.selectedSourceAccount
      if (newAccount != null) {
        // if source account happens to be the same as destination after destination
        // is changed, then reset source account.
        val newSource = if (newAccount.id == currentSource?.id) {
          null
        } else {
          currentSource
        }
        // The source label is recomputed for the possibly cleared source, and with no source it
        // becomes null. The destination label is cleared because a destination is now chosen.
        data.copy(
          selectedSourceAccount = newSource,
          selectedDestinationAccount = newAccount,
          selectedSourceErrorLabel = getSelectedSourceErrorLabel(
            selectedAccount = newSource,
            selectedAmount = data.selectedAmount,
          ),
          selectedDestinationErrorLabel = null,
        )
      } else {
        loge("Couldn't find destination account with id $accountId")
        State.Error()
      }
    }
  }

  /**
   * Turns the server's source sections into the picker's sections. A missing title becomes an
   * empty string, and a missing header or footer stays null. The emit runs in viewModelScope, like
   * every event.
   */
  fun onFromClicked() {
    viewModelScope.launch {
      val data = _state.value.asData()
      emitUiEvent(
        Event.NavigateToSelectSource(
          pageTitle = data.sourcePageTitle,
          sections = data.source.sections.map { section ->
            SourceSection.AccountSection(
              header = section.header?.let {
                SourceSection.SectionItem.from(item = it)
              },
              title = section.title.orEmpty(),
              accounts = section.accounts.map {
                SourceSection.Account.from(account = it)
              },
              footer = section.footer?.let {
                SourceSection.SectionItem.from(item = it)
              },
            )
          },
        ),
      )
    }
  }

  /**
   * Same mapping as onFromClicked, but over the destination sections and using the destination
   * page title.
   */
  fun onToClicked() {
    viewModelScope.launch {
      val data = _state.value.asData()
      emitUiEvent(
        Event.NavigateToSelectDestination(
          pageTitle = data.destinationPageTitle,
          sections = data.destination.sections
            .map { section ->
              SourceSection.AccountSection(
                header = section.header?.let {
                  SourceSection.SectionItem.from(item = it)
                },
                title = section.title.orEmpty(),
                accounts = section.accounts.map {
                  SourceSection.Account.from(account = it)
                },
                footer = section.footer?.let {
                  SourceSection.SectionItem.from(item = it)
                },
              )
            },
        ),
      )
    }
  }

  /**
   * A blank or whitespace-only note is stored as null, so it is neither shown as a note nor sent
   * with the transfer.
   */
  fun onNoteChanged(note: String) {
    _state.update {
      it.asData().copy(note = note.orNullIf { it.isBlank() })
    }
  }

  /**
   * Opens the note editor seeded with the current note, which may be null.
   */
  fun onNoteClicked() {
    emitUiEvent(
      Event.NavigateAddNote(currentNote = _state.value.asData().note),
    )
  }

  /**
   * Null removes the picture. Either way the state flow then copies the value into the saved
   * state.
   */
  fun onPictureChanged(pictureInfo: PictureInfo?) {
    _state.update { it.asData().copy(pictureInfo = pictureInfo) }
  }

  /**
   * Assumes a card id exists. It comes from resolveCardId, the same check that sets
   * addPictureButtonVisible, so this is expected only when the picture button is shown.
   */
  fun onPictureClicked() {
    val cardId = _state.value.resolveCardId()!!
    val pictureInfo = _state.value.asData().pictureInfo
    emitUiEvent(Event.NavigateAddPicture(cardId = cardId, currentPictureInfo = pictureInfo))
  }

  /**
   * Handles the confirm button of the instant-funds sheet. It requires bottomSheetInfo to be
   * SelectInstantFunds, because the hard cast throws otherwise, and it looks up the chosen card in
   * the last fetched instantFunds.
   */
  fun onConfirmInstantFund(selectedDebitCardId: String) {
    val currentState = _state.value.asData()
    val currentBottomSheetInfo = currentState.bottomSheetInfo as SelectInstantFunds
    val instantFundsDto = currentState
      .instantFunds
      ?.items
      ?.firstOrNull { selectedDebitCardId == it.id }

    when {
      // No card with that id in the last response. The sheet stays open and only a generic error
      // toast is shown.
      instantFundsDto == null -> {
        loge("Failed to wallet fund. Couldn't find account with id $selectedDebitCardId")
        emitUiEvent(
          Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)),
        )
      }

      // The card cannot load an amount as small as the shortfall stored in the sheet. Instead of
      // submitting, the server-provided minimum-limit dialog is shown over the sheet.
      instantFundsDto.isBelowMinimumLoadLimit(currentBottomSheetInfo.shortAmount) -> {
        val minimumLoadLimitDialog = currentState.instantFunds!!.minimumLimitDialog
        _state.update {
          currentState.copy(
            dialog = Dialog.MinimumLoadLimit(
              title = UiMessage(minimumLoadLimitDialog?.title ?: ""),
              description = UiMessage(minimumLoadLimitDialog?.subtitle ?: ""),
              ctaText = UiMessage(minimumLoadLimitDialog?.confirmCta ?: ""),
            ),
          )
        }
      }

      else -> {
        // Marks the sheet as loading, then submits again. skipInstantFundsVerification stops
        // initiateTransaction from detecting the same shortfall and fetching cards again, and the
        // WalletFundingAccount makes it add a funding leg.
        _state.update { currentState.copy(bottomSheetInfo = currentBottomSheetInfo.copy(loading = true)) }
        initiateTransaction(
          skipInstantFundsVerification = true,
          walletFundingAccount = WalletFundingAccount(
            parentWalletFinancialInstrumentId = currentState.instantFunds!!.parentWalletFinancialInstrumentId,
            account = instantFundsDto,
          ),
        )
      }
    }
  }

  /**
   * Confirming the minimum-limit dialog clears the amount selection, the sheet and the dialog, so
   * the user starts over with a larger amount.
   */
  fun onConfirmMinimumLoadLimit() {
    _state.update {
      it.asData().copy(
        amounts = cannedAmounts
          .add(SelectableAmount.Custom(ZERO)),
        selectedAmount = null,
        bottomSheetInfo = null,
        dialog = null,
      )
    }
  }

  /**
   * Navigates to the add-card flow and closes the sheet. emitUiEvent launches its own coroutine,
   * so the dismissal does not wait for the event to be queued.
   */
  fun onAddInstantFunds() {
    viewModelScope.launch {
      emitUiEvent(Event.NavigateToAddInstantFund)
      dismissBottomSheet()
    }
  }

  /**
   * A plain send uses every default: the funding check is on, and there is no wallet-funding
   * account and no 3DS data.
   */
  fun onSendMoneyCtaClicked() {
    MoneyMoveAnalytics.moveMoneyCtaButtonTapped(analytics, operation = "send")
    initiateTransaction()
  }

  @Suppress("LongParameterList")
  private fun initiateTransaction(
    skipInstantFundsVerification: Boolean = false,
    walletFundingAccount: WalletFundingAccount? = null,
    nonce: String? = null,
    threeDSAuthId: String? = null,
  ) {
    // Shared by the CTA, by confirming an instant-funds card and by a successful 3DS result. The
    // checks run in order, and only the last branch contacts the transaction endpoint.
    val data = _state.value.asData()
    val amount = data.selectedAmount?.amount
    val source = data.selectedSourceAccount
    val destination = data.selectedDestinationAccount

    // Any missing piece shows validation feedback instead of submitting.
    if (source == null || destination == null || amount == null) {
      validateSelectedValues(data)
    } else if (data.selectedSourceErrorLabel != null) {
      // A source error label that is still present blocks submission and only shakes the screen.
      // This label may come from the balance check or from a failed instant-funds request.
      emitUiEvent(Event.InsufficientFundsShakeAnimation)
    } else if (!skipInstantFundsVerification && !source.hasEnoughFunds(amount)) {
      // hasEnoughFunds returns false only for PrepaidParentAccount, and that is the only way to
      // reach this line, which the cast relies on. For example, amount 50 with eligible balance 30
      // fetches cards for a shortfall of 20.
      val shortAmount = amount.subtract((source as AccountDTO.HasEligibleBalance).eligibleBalance.value)
      fetchInstantFunds(
        amountDifference = shortAmount,
        type = InstantFundsType.WALLET_SHORT_ALL,
      )
    } else {
      val note = data.note
      val pictureUuid = data.pictureInfo?.uuid
      // A funding leg is built only on a retry that carries a card and only for a prepaid parent
      // source. It moves the shortfall from the card into the parent wallet instrument before the
      // transfer.
      val walletFunding =
        if (walletFundingAccount != null && source is AccountDTO.PrepaidParentAccount) {
          // The shortfall is recomputed from the current balance rather than taken from the sheet.
          // For example, amount 50 and balance 30 give 20.
          val shortAmount = amount.subtract(source.eligibleBalance.value)

          WalletFunding(
            source = SourceDestination.fromAccount(account = walletFundingAccount.account),
            destination = SourceDestination(
              id = walletFundingAccount.parentWalletFinancialInstrumentId,
              name = source.name,
              type = source.type,
            ),
            amount = AmountDTO(currencyCode = "USD", value = shortAmount),
            fundsType = walletFundingAccount.account.getFundsType(shortAmount),
            nonce = nonce,
            threeDSAuthId = threeDSAuthId,
          )
        } else {
          null
        }

      submitTransaction(
        sourceAccount = source,
        destinationAccount = destination,
        amount = amount,
        note = note,
        pictureUuid = pictureUuid,
        walletFunding = walletFunding,
      )
    }
  }

  /**
   * Clears both error labels and sets requestInProgress before the call. Every outcome except the
   * two FinishCompleted paths and the 3DS hand-off resets requestInProgress and closes the sheet.
   */
  private fun submitTransaction(
    sourceAccount: AccountDTO,
    destinationAccount: AccountDTO,
    amount: BigDecimal,
    note: String?,
    pictureUuid: String?,
    walletFunding: WalletFunding?,
  ) {
    _state.update {
      it.asData().copy(
        requestInProgress = true,
        selectedSourceErrorLabel = null,
        selectedDestinationErrorLabel = null,
      )
    }

    viewModelScope.launch {
      repository
        .submitTransaction(
          childId = childId,
          sourceAccount = sourceAccount,
          destinationAccount = destinationAccount,
          amount = amount,
          walletFunding = walletFunding,
          note = note,
          pictureUuid = pictureUuid,
        )
        .onFailure { error ->
          loge("Error submitting transaction. Reason: ${error.message}")
          // Transport or repository failure: the screen keeps its selections so the user can send
          // again.
          _state.update { it.asData().copy(requestInProgress = false, bottomSheetInfo = null) }
          emitUiEvent(
            Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)),
          )
        }
        .onSuccess { status ->
          when (status) {
            is FulfillmentResponse.Completed -> {
              // Completed: requestInProgress stays set, because the FinishCompleted event is meant
              // to close the flow with a success result.
              emitUiEvent(
                event = Event.FinishCompleted(
                  MoveMoneyResult.Success(
                    amount = amount,
                    from = sourceAccount.name,
                    to = destinationAccount.name,
                    message = status.message,
                  ),
                ),
              )
            }

            is FulfillmentResponse.Rejected -> {
              // Rejected: the server's own message is logged, reported to analytics and shown to
              // the user as the toast text.
              logw("Fulfillment status was Rejected. Reason: ${status.message}")
              logApiError(account = sourceAccount, errorMessage = status.message)
              _state.update { it.asData().copy(requestInProgress = false, bottomSheetInfo = null) }
              emitUiEvent(
                event = Event.ShowErrorToast(
                  UiMessage(status.message),
                ),
              )
            }

            is FulfillmentResponse.ContingencyThrown -> {
              // A 3DS contingency is followed only when the debitCardLoad3DS toggle is on.
              // Otherwise it ends in a generic error.
              if (status.contingencyType == "CONFIRM_3DS") {
                if (debitCardLoad3DSEnabled()) {
                  handleDebitCard3DS(amount = amount, status = status)
                } else {
                  loge("Fulfillment status was ContingencyThrown with CONFIRM_3DS but" +
                    "3DS flow is disabled on client")
                  _state.update { it.asData().copy(requestInProgress = false, bottomSheetInfo = null) }
                  emitUiEvent(
                    event = Event.ShowErrorToast(
                      message = UiMessage(R.string.money_v2_general_error),
                    ),
                  )
                }
              } else {
                // Every other contingency is handled by offering instant-funding cards, provided a
                // funding leg was part of this attempt.
                handleContingency(
                  status = status,
                  sourceAccount = sourceAccount,
                  walletFunding = walletFunding,
                )
              }
            }

            else -> {
              // Any other fulfillment status still finishes the flow, but with an Info result
              // carrying the server message instead of Success.
              logi("Fulfillment status was ${status.toName()}. Reason: ${status.message}")
              logApiError(account = sourceAccount, errorMessage = status.message)
              emitUiEvent(
                Event.FinishCompleted(
                  MoveMoneyResult.Info(
                    amount = amount,
                    from = sourceAccount.name,
                    to = destinationAccount.name,
                    message = status.message,
                  ),
                ),
              )
            }
          }
        }
    }
  }

  /**
   * After a funding attempt the server asked for another card option. The funding amount is
   * fetched again as INSTANT_UPGRADE_MOVE_MONEY, which can offer adding a new card when no cards
   * are returned.
   */
  private fun handleContingency(
    status: FulfillmentResponse,
    sourceAccount: AccountDTO,
    walletFunding: WalletFunding?,
  ) {
    logw("Fulfillment status was ContingencyThrown. Reason: ${status.message}")
    logApiError(account = sourceAccount, errorMessage = status.message)
    if (walletFunding != null) {
      fetchInstantFunds(
        amountDifference = walletFunding.amount.value,
        type = InstantFundsType.INSTANT_UPGRADE_MOVE_MONEY,
      )
    } else {
      loge("Tried to fetch instant funds but wallet funding was null")
      _state.update { it.asData().copy(requestInProgress = false, bottomSheetInfo = null) }
      emitUiEvent(
        Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)),
      )
    }
  }

  /**
   * A client token from the processor is required to start the challenge. The screen stays in
   * progress while the UI runs 3DS and reports back through onThreeDSResult.
   */
  private fun handleDebitCard3DS(
    amount: BigDecimal,
    status: FulfillmentResponse.ContingencyThrown,
  ) {
    logi("Fulfillment status was ContingencyThrown with CONFIRM_3DS. Reason: ${status.message}")
    val token = status.processorClientToken?.token
    if (token == null) {
      loge("Error handling 3DS challenge for send money flow." +
        " Reason: response doesn't contain client token")
      _state.update { it.asData().copy(requestInProgress = false, bottomSheetInfo = null) }
      emitUiEvent(
        Event.ShowErrorToast(
          UiMessage(me.greenlight.movemoney.R.string.money_v2_general_error),
        ),
      )
    } else {
      emitUiEvent(
        Event.Initiate3DSFlow(
          clientToken = token,
          amount = amount,
          nonce = status.nonce ?: "",
        ),
      )
    }
  }

  /**
   * Read on each 3DS contingency, so a toggle change takes effect on the next submission.
   */
  private fun debitCardLoad3DSEnabled(): Boolean {
    return featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.debitCardLoad3DS)
  }

  /**
   * Receives the outcome of the 3DS challenge. The card is found again from the selectedId of the
   * open SelectInstantFunds sheet, using a safe cast here, so a missing sheet leads to the error
   * branch instead of a crash.
   */
  internal fun onThreeDSResult(threeDSResult: ThreeDSResult) {
    val data = _state.value.asData()
    val bottomSheetInfo = data.bottomSheetInfo as? SelectInstantFunds
    val selectedDebitCard = data.instantFunds?.items
      ?.firstOrNull { it.id == bottomSheetInfo?.selectedId }

    when {
      selectedDebitCard == null -> {
        loge("Failed to wallet fund. Couldn't find account with id ${bottomSheetInfo?.selectedId}")
        _state.update { it.asData().copy(requestInProgress = false, bottomSheetInfo = null) }
        emitUiEvent(
          Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)),
        )
      }

      // Submits again with the same card as in onConfirmInstantFund, and adds the 3DS auth id and
      // nonce to the WalletFunding.
      threeDSResult is ThreeDSResult.Success -> {
        initiateTransaction(
          skipInstantFundsVerification = true,
          walletFundingAccount = WalletFundingAccount(
            parentWalletFinancialInstrumentId = data.instantFunds!!.parentWalletFinancialInstrumentId,
            account = selectedDebitCard,
          ),
          threeDSAuthId = threeDSResult.threeDSAuthId,
          nonce = threeDSResult.nonce,
        )
      }

      threeDSResult is ThreeDSResult.Failure -> {
        loge("Error submitting transaction. Reason: ${threeDSResult.error.message}")
        _state.update { it.asData().copy(requestInProgress = false, bottomSheetInfo = null) }
        emitUiEvent(
          Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)),
        )
      }
    }
  }

  /**
   * The amount check takes priority. Only when an amount is picked are the account labels shown.
   * For example, with an amount picked, no source and a destination set, only the source gets the
   * "select a balance" message.
   */
  private fun validateSelectedValues(data: State.Data) {
    if (data.selectedAmount == null) {
      _state.update {
        it.asData()
          .copy(
            dialog = Dialog.AmountNotSelected(
              title = UiMessage(R.string.money_v2_dialog_select_amount_title),
              description = UiMessage(R.string.money_v2_dialog_select_amount_message),
              ctaText = UiMessage(R.string.money_v2_dialog_cta_ok_button_text),
            ),
          )
      }
    } else if (data.selectedSourceAccount == null || data.selectedDestinationAccount == null) {
      _state.update {
        it.asData().copy(
          selectedSourceErrorLabel = getSelectedAccountError(data.selectedSourceAccount),
          selectedDestinationErrorLabel = getSelectedAccountError(data.selectedDestinationAccount),
        )
      }
    }
  }

  /**
   * Returns the "select a balance" message for an unselected account and null for a selected one.
   */
  private fun getSelectedAccountError(account: AccountDTO?): UiMessage? {
    return if (account == null) {
      UiMessage(R.string.money_v2_select_a_balance_message)
    } else {
      null
    }
  }

  /**
   * Only prepaid parent balances are checked here, and every other account passes. compareTo is
   * used instead of equals so that 30.00 against a balance of 30 counts as enough, whatever the
   * scale.
   */
  private fun AccountDTO.hasEnoughFunds(amount: BigDecimal) : Boolean {
    return when (this) {
      is AccountDTO.PrepaidParentAccount ->
        amount.compareTo(eligibleBalance.value) <= 0
      else -> true
    }
  }

  /**
   * Closes any sheet but keeps instantFunds, so later lookups by card id still work.
   */
  fun dismissBottomSheet() {
    _state.update { it.asData().copy(bottomSheetInfo = null) }
  }

  /**
   * Moves the selection inside the SelectInstantFunds sheet. If the current sheet is any other
   * type, or there is none, the safe cast yields null and bottomSheetInfo is set to null.
   */
  fun onInstantFundsItemSelected(item: InstantFundItem) {
    _state.update {
      val data = it.asData()
      it.asData().copy(
          bottomSheetInfo = (data.bottomSheetInfo as? SelectInstantFunds)?.copy(selectedId = item.id),
        )
    }
  }

  /**
   * Closes any open sheet and shows progress while cards are requested for the given shortfall.
   */
  private fun fetchInstantFunds(
    amountDifference: BigDecimal,
    type: InstantFundsType,
  ) {
    // Clearing the sheet first means a sheet from an earlier fetch is never shown with the new
    // response.
    _state.update { it.asData().copy(requestInProgress = true, bottomSheetInfo = null) }
    viewModelScope.launch {
      repository
        .getInstantFunds(amount = amountDifference, type = type)
        .onFailure { error ->
          loge("Error fetching instant funds. Reason: ${error.message}")
          emitUiEvent(
            Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)),
          )
          // The sheet stays closed after a failure, and the selections are kept.
          _state.update { it.asData().copy(requestInProgress = false) }
        }
        .onSuccess { response ->
          if (response is InstantFundsResponse.Success) {
            val instantFunds = response.instantFunds
            if (type == InstantFundsType.INSTANT_UPGRADE_MOVE_MONEY) {
              MoneyMoveAnalytics.getFundsInstantlyBottomSheetViewed(analytics)
            }
            // The whole response is stored in instantFunds whatever sheet is chosen, because
            // onConfirmInstantFund and onThreeDSResult look cards up in it by id.
            _state.update {
              val items = instantFunds.items
              val bottomSheetInfo: BottomSheetInfo? =
                if (items.isNotEmpty()) {
                  // The first card is preselected, both in the UI items and in selectedId.
                  // shortAmount is kept for the minimum-load-limit check on confirm.
                  val uiItems = items
                    .mapIndexed { index, item ->
                      InstantFundItem.fromAccount(
                        account = item,
                        isSelected = index == 0,
                      )
                    }
                    .toImmutableList()

                  if (type == InstantFundsType.WALLET_SHORT_ALL) {
                    MoneyMoveAnalytics.walletShortBottomSheetViewedEvent(analytics)
                  }

                  SelectInstantFunds(
                    title = instantFunds.title,
                    loading = false,
                    message = instantFunds.message,
                    primaryCtaText = instantFunds.primaryCtaText,
                    secondaryCtaText = instantFunds.secondaryCtaText,
                    items = uiItems,
                    selectedId = uiItems.first().id,
                    shortAmount = amountDifference,
                  )
                } else if (type == InstantFundsType.INSTANT_UPGRADE_MOVE_MONEY) {
                  // No cards returned during an upgrade contingency: the sheet invites the user to
                  // add a card instead of picking one.
                  BottomSheetInfo.AddInstantFundsCard(
                    title = instantFunds.title,
                    loading = false,
                    message = instantFunds.message,
                    primaryCtaText = instantFunds.primaryCtaText,
                    secondaryCtaText = instantFunds.secondaryCtaText,
                  )
                } else {
                  // No cards for a wallet shortfall: an error toast is shown and no sheet is
                  // opened.
                  loge("Wallet short funds is empty")
                  emitUiEvent(
                    Event.ShowErrorToast(
                      message = UiMessage(R.string.money_v2_general_error),
                    ),
                  )
                  null
                }

              it.asData().copy(
                requestInProgress = false,
                instantFunds = instantFunds,
                bottomSheetInfo = bottomSheetInfo,
              )
            }
          } else if (response is InstantFundsResponse.Failure) {
            // A business failure shows the server message as the source error label. Until the
            // label changes, the next CTA tap only shakes the screen.
            logw("Instant funds request failed. Reason: ${response.message}")
            _state.update {
              it.asData().copy(
                selectedSourceErrorLabel = UiMessage(response.message),
                requestInProgress = false,
              )
            }
          }
        }
    }
  }

  /**
   * Dismisses either dialog type without changing any selection.
   */
  fun dismissDialog() {
    _state.update { it.asData().copy(dialog = null) }
  }

  /**
   * Prepaid parent sources are excluded because their shortfall is covered by instant funding at
   * submit time. Every other selected source is checked with hasSufficientFunds against the
   * selected amount. Besides returning the label, this function logs analytics and emits a haptics
   * event.
   */
  private fun getSelectedSourceErrorLabel(
    selectedAccount: AccountDTO?,
    selectedAmount: SelectableAmount?,
  ): UiMessage? {
    return if (
      selectedAccount != null &&
      selectedAccount !is AccountDTO.PrepaidParentAccount &&
      selectedAmount != null &&
      !selectedAccount.hasSufficientFunds(selectedAmount.amount)
    ) {
      logInsufficientFundsError(account = selectedAccount)
      emitUiEvent(Event.RunHapticsFeedback)
      UiMessage(R.string.money_v2_insufficient_funds_message)
    } else {
      null
    }
  }

  /**
   * The destination's child card wins over the source's. Only FamilyBalance accounts have one, so
   * with neither side being FamilyBalance the result is null and the picture button is hidden.
   */
  private fun State.resolveCardId(): Int? {
    val data = asData()
    val destinationCard =
      (data.selectedDestinationAccount as? AccountDTO.FamilyBalance)?.childCardId?.toInt()

    val sourceCard =
      (data.selectedSourceAccount as? AccountDTO.FamilyBalance)?.childCardId?.toInt()
    return destinationCard ?: sourceCard
  }

  private fun State.asData(): State.Data = this as State.Data

  /**
   * Screen states. Loading and Error only carry an optional event and a page title. Data holds
   * everything the form needs.
   */
  sealed class State {
    abstract val pageTitle: String
    abstract val uiEvent: Event?

    data class Loading(
      override val uiEvent: Event? = null,
      override val pageTitle: String = "",
    ) : State()

    data class Error(
      override val uiEvent: Event? = null,
      override val pageTitle: String = "",
    ) : State()

    /**
     * addPictureButtonVisible and uiEvent are overwritten by the combine in state, so values set
     * in _state are not what the UI sees. instantFunds is the last successful instant-funds
     * response.
     */
    data class Data(
      val amounts: ImmutableList<SelectableAmount>,
      val selectedAmount: SelectableAmount?,
      override val pageTitle: String,
      val selectedSourceAccount: AccountDTO?,
      val selectedDestinationAccount: AccountDTO?,
      val selectedSourceErrorLabel: UiMessage?,
      val selectedDestinationErrorLabel: UiMessage?,
      val unselectedBalanceText: String,
      val ctaText: String,
      val sourcePageTitle: String,
      val destinationPageTitle: String,
      val keypadPageTitle: String,
      val keypadCtaText: String,
      val addNoteCtaText: String,
      val maximumAllowedAmount: BigDecimal,
      val source: Source,
      val destination: Destination,
      val requestInProgress: Boolean,
      val addPictureButtonVisible: Boolean,
      val pictureInfo: PictureInfo?,
      val note: String?,
      val instantFunds: InstantFunds?,
      val bottomSheetInfo: BottomSheetInfo?,
      val dialog: Dialog?,
      override val uiEvent: Event?,
    ) : State()
  }

  /**
   * One-off actions delivered through UiEventQueue. Each one stays attached to the state until the
   * UI calls clearEvent with its id.
   */
  sealed class Event : UiEvent() {

    data class ShowErrorToast(val message: UiMessage) : Event()

    data class ShowInfoToast(val message: UiMessage) : Event()

    data class ShowSuccessToast(val message: UiMessage) : Event()

    object RunHapticsFeedback : Event()

    object InsufficientFundsShakeAnimation : Event()

    /**
     * Keypad input. initialAmount seeds the pad, and the minimum and maximum amounts bound what
     * may be entered.
     */
    data class NavigateToKeypad(
      val initialAmount: BigDecimal,
      val minimumAmount: BigDecimal,
      val minLoadLimitErrorMessage: String,
      val keypadTitle: String,
      val keypadCtaText: String,
      val maxAllowedAmount: BigDecimal,
    ) : Event()

    data class NavigateToSelectSource(
      val pageTitle: String,
      val sections: List<SourceSection.AccountSection>,
    ) : Event()

    data class NavigateToSelectDestination(
      val pageTitle: String,
      val sections: List<SourceSection.AccountSection>,
    ) : Event()

    data class NavigateAddNote(val currentNote: String?) : Event()

    data class NavigateAddPicture(
      val cardId: Int,
      val currentPictureInfo: PictureInfo?,
    ) : Event()

    data class FinishCompleted(val result: MoveMoneyResult) : Event()
    /**
     * Starts the UI 3DS challenge. The nonce is echoed back in ThreeDSResult.Success and sent with
     * the retried funding leg.
     */
    data class Initiate3DSFlow(val clientToken: String, val amount: BigDecimal, val nonce: String) : Event()
    object NavigateToAddInstantFund : Event()
  }

  /**
   * Content for the instant-funds bottom sheet. loading is set to true while a confirmed card is
   * being submitted.
   */
  sealed class BottomSheetInfo {
    /**
     * Card picker. selectedId must match an item id, and shortAmount is the shortfall the chosen
     * card has to load.
     */
    data class SelectInstantFunds(
      val title: String,
      val message: String,
      val primaryCtaText: String,
      val secondaryCtaText: String,
      val loading: Boolean,
      val items: ImmutableList<InstantFundItem>,
      val selectedId: String,
      val shortAmount: BigDecimal,
    ) : BottomSheetInfo()

    /**
     * Shown when an upgrade contingency returns no cards. It has no items, only texts and actions.
     */
    data class AddInstantFundsCard(
      val title: String,
      val message: String,
      val primaryCtaText: String,
      val secondaryCtaText: String,
      val loading: Boolean,
    ) : BottomSheetInfo()
  }

  /**
   * Modal dialogs in Data.dialog. There is at most one at a time, and dismissDialog or
   * onConfirmMinimumLoadLimit clears it.
   */
  sealed class Dialog {
    data class AmountNotSelected(
      val title: UiMessage,
      val description: UiMessage,
      val ctaText: UiMessage,
    ) : Dialog()

    data class MinimumLoadLimit(
      val title: UiMessage,
      val description: UiMessage,
      val ctaText: UiMessage,
    ) : Dialog()
  }

  /**
   * Assisted factory. The "childId" qualifier must match the constructor's so that Dagger binds
   * the two String-like runtime arguments correctly.
   */
  @AssistedFactory
  interface Factory : AssistedViewModelFactory {
    fun create(
      @Assisted("childId") childId: String,
      @Assisted savedStateHandle: SavedStateHandle,
    ): SendMoneyViewModel
  }

  /**
   * Called by the UI after it consumes an event, so the combined state stops carrying that event.
   */
  fun clearEvent(id: Long) {
    viewModelScope.launch { uiEventQueue.clearEvent(id) }
  }

  /**
   * Launches in viewModelScope, so it can be called from non-suspending code, including inside
   * update lambdas and Result callbacks.
   */
  private fun emitUiEvent(event: Event) {
    viewModelScope.launch { uiEventQueue.emitEvent(event) }
  }

  /**
   * Reports an insufficient-funds message shown for the given account, tagged with the send flow.
   */
  private fun logInsufficientFundsError(account: AccountDTO) {
    MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
      analytics = analytics,
      flowType = "send",
      financialInstrumentId = account.id,
      fundsType = "",
      errorType = "insufficient_funds",
      errorMessage = "Insufficient funds",
    )
  }

  /**
   * Reports a server-supplied error message against the source account's id for the send flow.
   */
  private fun logApiError(
    account: AccountDTO,
    errorMessage: String,
    errorPlacement: String = "",
  ) {
    MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
      analytics = analytics,
      flowType = "send",
      financialInstrumentId = account.id,
      fundsType = "",
      errorType = errorPlacement,
      errorMessage = errorMessage,
    )
  }

  /**
   * Every log helper adds the send-flow tag to the caller's parameters, so entries from this
   * screen can be filtered together.
   */
  private fun logi(message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.i(TAG, message, params + LogTag.MoneyMoveFlow.send())
  }

  private fun logd(message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.d(TAG, message, params + LogTag.MoneyMoveFlow.send())
  }

  private fun logw(message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.w(TAG, message, params + LogTag.MoneyMoveFlow.send())
  }

  private fun loge(message: String, params: Map<String, Any> = emptyMap()) {
    GLLog.e(TAG, message, params + LogTag.MoneyMoveFlow.send())
  }

  companion object {
    private const val TAG = "SendMoneyViewModel"
    /**
     * Shared by the saving step in state and the restoring step in loadInfo, so the two must keep
     * the same keys.
     */
    private const val KEY_NOTE = "saved-state:key:note"
    private const val KEY_PICTURE_INFO = "saved-state:key:picture-info"
  }
}
