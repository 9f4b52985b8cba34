/*
 * Runs the add-money screen. It loads screen details into a State.Data, lets the user pick an
 * amount and a source account, and then submits the transfer. Before the repository call, a
 * submission may turn into an instant-funds debit-card sheet, a bank re-verification sheet or a
 * 3DS challenge. All screen state lives in one MutableStateFlow, which public handlers change with
 * copy. The exposed state flow recomputes error messages, disclaimers and the CTA enabled flag on
 * every emission, and attaches the pending one-shot event from a UiEventQueue. Most handlers cast
 * the current state to State.Data, so they must only be called after loading has succeeded.
 */
package me.greenlight.movemoney.v2.addmoney

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isZero
import me.greenlight.common.utils.GLLog
import me.greenlight.movemoney.R
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount.Custom
import me.greenlight.movemoney.ui.amountgrid.cannedAmounts
import me.greenlight.movemoney.ui.error.ErrorMessage
import me.greenlight.movemoney.v2.LogTag
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.Destination
import me.greenlight.movemoney.v2.data.DisclaimerDTO
import me.greenlight.movemoney.v2.data.FulfillmentResponse
import me.greenlight.movemoney.v2.data.FundingSourceEligibilityStatus
import me.greenlight.movemoney.v2.data.InstantFunds
import me.greenlight.movemoney.v2.data.InstantFundsResponse
import me.greenlight.movemoney.v2.data.InstantFundsType
import me.greenlight.movemoney.v2.data.MinimumLimitDialog
import me.greenlight.movemoney.v2.data.OverallEligibilityStatus
import me.greenlight.movemoney.v2.data.Source
import me.greenlight.movemoney.v2.data.toName
import me.greenlight.movemoney.v2.selectaccount.SourceSection
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * Keeps the screen state and event queue for the ViewModel's lifetime. The repository supplies
 * screen details, instant funds, transaction submission and bank tokens. The feature toggle
 * provider chooses how disclaimers are shown and whether the debit-card 3DS path runs.
 */
class AddMoneyViewModel @Inject constructor(
  private val repository: AddMoneyRepository,
  private val analytics: Analytics,
  private val featureToggleProvider: FeatureToggleProvider
) : ViewModel() {

  /**
   * Holds one-shot events such as navigation and toasts. Every emit and clear is launched in
   * viewModelScope, and clearEvent hands an event id back to this queue for removal.
   */
  private val uiEventQueue = UiEventQueue()
  /**
   * Raw state written by the handlers. It starts as Loading with an empty title and holds Data
   * only after a successful load. The derived Data fields stay as placeholders here and are filled
   * in by the state flow below.
   */
  private val _state = MutableStateFlow<State>(State.Loading("", null))

  // Derives the disclaimers and validation messages from the current data and attaches the pending UI event.
  val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, uiEvent ->
    val consumedEvent = uiEvent as? Event
    // Only Data gets derived fields. Loading and both error states just carry the current event
    // through.
    when (state) {
      is State.Data -> {
        // This list drives three outputs: both disclaimers are hidden when it is non-empty, and
        // the CTA is enabled only when it is empty.
        val errorMessages = state.getErrorMessages()
        // The toggle is read on every emission, so a change takes effect on the next state change.
        // When it is on, the card disclaimer is used and the footer text is null; when it is off,
        // the reverse applies.
        val isAddMoneyDisclaimerComponentToggleEnabled = featureToggleProvider.isFeatureToggleEnabled(
          MoneyMoveFeatureToggles.addMoneyDisclaimerComponent
        )
        val fundsCardDisclaimer =
          if (isAddMoneyDisclaimerComponentToggleEnabled) state.getFundsCardDisclaimer(errorMessages) else null
        state.copy(
          displayedDisclaimerText = if (isAddMoneyDisclaimerComponentToggleEnabled) null else state.getFundsFooterDisclaimer(errorMessages),
          ctaButtonEnabled = errorMessages.isEmpty(),
          errorMessages = errorMessages.toImmutableList(),
          displayedCardDisclaimer = fundsCardDisclaimer,
          uiEvent = consumedEvent
        )
      }
      is State.Loading -> {state.copy(uiEvent = consumedEvent)}
      is State.NetworkError -> {state.copy(uiEvent = consumedEvent)}
      is State.GeneralError -> {state.copy(uiEvent = consumedEvent)}
    }
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000),
    initialValue = _state.value
  )

  /**
   * Loading starts as soon as the ViewModel is created.
   */
  init {
    loadInfo()
  }

  /**
   * Public, so it can be called again; each call first resets the screen to Loading.
   */
  fun loadInfo() {
    // Resetting before the request means a repeated call discards any earlier Data, along with its
    // selections, dialog and sheet.
    _state.update { State.Loading("", null) }
    viewModelScope.launch {
      // getScreenDetails returns a Result. A failure leads to NetworkError, an ineligible user to
      // GeneralError, and anything else to Data.
      repository.getScreenDetails()
        .onFailure { throwable ->
          loge("Error loading add money screen. Reason: ${throwable.message}")
          _state.update { State.NetworkError("", null) }
        }
        .onSuccess { dto ->
          if (dto.isIneligible()) {
            // A single overall limit marked Ineligible blocks the whole screen instead of just
            // showing messages.
            loge("User is ineligible to add money. Reason: INELIGIBLE")
            _state.update { State.GeneralError("", null) }
            return@onSuccess
          }
          // The source lookup is skipped when no preselected id is given, which leaves the source
          // unselected. The destination lookup always runs and can still yield null.
          val selectedSource = dto.selectedSourceAccountId?.let(dto.source::findAccountById)
          val selectedDestination = dto.destination.findAccountById(dto.selectedDestinationAccountId)
          _state.update {
            // The amount grid is the canned amounts plus a zero-valued Custom tile, with nothing
            // selected. overallErrorMessages keeps every overall limit entry; since ineligible
            // ones returned above, only entries without Ineligible status reach this point.
            State.Data(
              pageTitle = dto.pageTitle,
              amounts = cannedAmounts.add(Custom(BigDecimal.ZERO)),
              selectedAmount = null,
              selectedSourceAccount = selectedSource,
              selectedSourceErrorLabel = null,
              unselectedBalanceText = dto.unselectedBalanceText,
              ctaText = dto.ctaText,
              displayedDisclaimerText = null,
              displayedCardDisclaimer = null,
              keypadPageTitle = dto.keypadPageTitle,
              keypadCtaText = dto.keypadCtaText,
              disclaimerTextInstantLoad = dto.disclaimerTextInstantLoad,
              disclaimerTextGoodFundsLoad = dto.disclaimerTextGoodFundsLoad,
              destinationSelectionCtaText = dto.destinationSelectionCtaText,
              maximumAllowedAmount = dto.keypadAllowedAmount,
              source = dto.source,
              destination = dto.destination,
              selectAccountPageTitle = dto.selectAccountPageTitle,
              selectedDestinationAccount = selectedDestination,
              ctaButtonEnabled = true,
              requestInProgress = false,
              bottomSheetInfo = null,
              overallErrorMessages = dto.getErrorMessages(),
              errorMessages = persistentListOf(),
              plaidVerification = dto.plaidReverification,
              dialog = null,
              uiEvent = null
            )
          }

          // Emitted after Data is set, so the handlers that cast to Data can run once the user
          // comes back from that screen.
          if (!dto.userHasVerifiedOrAuthReqFundingSource) {
            // show add funding source screen as first screen
            emitUiEvent(Event.NavigateToAddFundingSource)
          }
        }
    }
  }

  /**
   * Called with the id chosen on the account picker. The lookup searches the loaded source
   * accounts.
   */
  fun onAccountSelectedResult(accountId: String) {
    _state.update { state ->
      val dataState = state.asData()
      // The insufficient-funds label is recomputed for the new account against the amount already
      // chosen.
      dataState.source.findAccountById(accountId)?.let { account ->
        dataState.copy(
          selectedSourceAccount = account,
          selectedSourceErrorLabel = getSelectedSourceErrorLabel(
            account,
            dataState.selectedAmount
          )
        )
      } ?: run {
        // An unknown id replaces the whole screen with GeneralError instead of keeping the earlier
        // selection.
        loge("Couldn't find selected source account with id $accountId")
        State.GeneralError("", null)
      }
    }
  }

  /**
   * The Custom tile opens the keypad and leaves the state unchanged. A canned tile becomes the
   * selection at once.
   */
  fun onAmountSelected(selectableAmount: SelectableAmount) {
    val dataState = _state.value.asData()
    if (selectableAmount is Custom) {
      // Custom taps are reported as Other, while canned taps report their amount as a string.
      MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, "Other")
      emitUiEvent(
        Event.NavigateToKeypad(
          initialAmount = selectableAmount.amount,
          minimumAmount = if (dataState.selectedSourceAccount is AccountDTO.ExternalFundingSource) {
            dataState.selectedSourceAccount.minimumLoadLimit.value
          } else {
            BigDecimal.ZERO
          },
          minLoadLimitErrorMessage = if (dataState.selectedSourceAccount is AccountDTO.ExternalFundingSource) {
            dataState.selectedSourceAccount.minLoadLimitErrorMessage
          } else {
            ""
          },
          keypadTitle = dataState.keypadPageTitle,
          keypadCtaText = dataState.keypadCtaText,
          maxAllowedAmount = dataState.maximumAllowedAmount
        )
      )
    } else {
      MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, selectableAmount.amount.toString())
      // Rebuilding amounts resets any entered custom value back to the zero Custom tile. Computing
      // the label also logs analytics and triggers haptics when funds are short.
      _state.update { state ->
        val computedDataState = state.asData()
        computedDataState.copy(
          amounts = cannedAmounts.add(Custom(BigDecimal.ZERO)),
          selectedAmount = selectableAmount,
          selectedSourceErrorLabel = getSelectedSourceErrorLabel(
            dataState.selectedSourceAccount,
            selectableAmount
          )
        )
      }
    }
  }

  /**
   * Receives the keypad result and resolves which tile ends up selected.
   */
  fun onCustomAmountEntered(amountEntered: BigDecimal) {
    _state.update { state ->
      val dataState = state.asData()
      var custom = Custom(amountEntered)
      // Zero with a Custom selection clears the selection. Zero with a canned selection, or none,
      // keeps the selection as it is. A non-zero amount is resolved by getSelectedCannedAmount.
      // Example: with canned 20 selected, entering 0 keeps 20; with Custom 35 selected, entering 0
      // leaves nothing selected.
      val cannedAmount = when {
        amountEntered.isZero() && dataState.selectedAmount is Custom -> null
        amountEntered.isZero() -> dataState.selectedAmount
        else -> custom.getSelectedCannedAmount(analytics)
      }
      // The amount list is rebuilt from the custom value and the resolved selection, and the
      // insufficient-funds label is recomputed against the current source.
      dataState.copy(
        amounts = custom.getCannedAmounts(cannedAmount),
        selectedAmount = cannedAmount,
        selectedSourceErrorLabel = getSelectedSourceErrorLabel(
          dataState.selectedSourceAccount,
          cannedAmount
        )
      )
    }
  }

  /**
   * Builds the account picker sections from the loaded source data and navigates to the picker.
   * Header and footer are optional, and a missing title becomes an empty string.
   */
  fun onFromClicked() {
    val dataState = _state.value as State.Data
    val source = dataState.source.sections.map { section ->
      SourceSection.AccountSection(
        header = section.header?.let(SourceSection.SectionItem::from),
        title = section.title.orEmpty(),
        accounts = section.accounts.map(SourceSection.Account::from),
        footer = section.footer?.let(SourceSection.SectionItem::from)
      )
    }

    viewModelScope.launch {
      emitUiEvent(
        Event.NavigateToAccount(pageTitle = dataState.selectAccountPageTitle, sections = source)
      )
    }
  }

  /**
   * Valid only while the SelectDebitCard sheet is shown; any other sheet, or none, makes the cast
   * throw. Only selectedInstantFundId changes, and the item list is kept as it was built.
   */
  fun onInstantFundSelected(item: InstantFundItem) {
    _state.update { state ->
      val dataState = state.asData()
      val bottomSheetInfo = (dataState.bottomSheetInfo as BottomSheetInfo.SelectDebitCard)
      dataState.copy(
        bottomSheetInfo = bottomSheetInfo.copy(
          selectedInstantFundId = item.id
        )
      )
    }
  }

  companion object {
    private const val TAG = "AddMoneyViewModel"
  }


    /**
     * Turns the instant-funds response into a sheet. With no cards it is an AddDebitCard sheet;
     * otherwise it is a SelectDebitCard sheet that lists the cards. contingencyType is carried
     * into either sheet, so onContinueWithoutInstantFunds can resubmit with it.
     */
    private fun getInstantSheet(
        instantFunds: InstantFunds,
        contingencyType: String?,
    ): BottomSheetInfo {
        return if (instantFunds.items.isEmpty()) {
            BottomSheetInfo.AddDebitCard(
                DebitCardSheet(
                    sheetTitle = instantFunds.title,
                    message = instantFunds.message,
                    primaryCtaText = instantFunds.primaryCtaText,
                    secondaryCtaText = instantFunds.secondaryCtaText,
                    minimumLimitDialog = instantFunds.minimumLimitDialog,
                ),
                contingencyType,
            )
        } else {
            // The first card is preselected both in its item flag and, below, in
            // selectedInstantFundId. items is non-empty in this branch, so first() cannot throw.
            val items = instantFunds.items.mapIndexed { index, accountDTO ->
                InstantFundItem.fromAccount(
                    account = accountDTO,
                    isSelected = index == 0,
                )
            }.toImmutableList()
            BottomSheetInfo.SelectDebitCard(
                debitCard = DebitCardSheet(
                    sheetTitle = instantFunds.title,
                    message = instantFunds.message,
                    primaryCtaText = instantFunds.primaryCtaText,
                    secondaryCtaText = instantFunds.secondaryCtaText,
                    minimumLimitDialog = instantFunds.minimumLimitDialog,
                ),
                instantFunds = items,
                contingencyType = contingencyType,
                selectedInstantFundId = items.first().id,
                loading = false,
            )
        }
    }

    /**
     * The navigation event is queued before the sheet is dismissed. The dismissal is a plain state
     * update inside the same coroutine.
     */
    fun onAddInstantFundButtonClick() {
        viewModelScope.launch {
            emitUiEvent(Event.NavigateToAddInstantFund)
            dismissBottomSheet()
        }
    }

    /**
     * Looks up the chosen card among the source accounts. If the amount is below that card's
     * minimum and the sheet has a minimum-limit dialog, it shows the dialog and stops. Otherwise
     * it makes the card the source, shows the sheet as loading and resubmits.
     */
    fun onContinueWithInstantFund(selectedDebitCardId: String) {
        val stateData = _state.value.asData()
        val sheetInfo = stateData.bottomSheetInfo as BottomSheetInfo.SelectDebitCard
        val selectedAccount = stateData.source.findAccountById(selectedDebitCardId)
        val selectedAmount = stateData.selectedAmount
        if (selectedAccount == null) {
            // A card id missing from the source accounts ends with the generic error toast, and
            // the sheet stays open unchanged.
            loge("Failed to wallet fund. Couldn't find account with id $selectedDebitCardId")
            emitUiEvent(
                Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)),
            )
            return
        }

        val minimumLimitDialog = sheetInfo.debitCard.minimumLimitDialog
        // Example: with a card minimum of 10 and 5 selected, the AmountBelowLimit dialog appears.
        // If the response has no dialog, the submission goes ahead despite the low amount.
        if (selectedAmount != null && selectedAmountIsBelowLimit(selectedAccount, selectedAmount.amount) &&
            minimumLimitDialog != null
        ) {
            // Show error abt not being able to load enough
            _state.update {
                stateData.copy(
                    dialog = Dialog.AmountBelowLimit(
                        selectedSourceAccount = selectedAccount,
                        title = minimumLimitDialog.title,
                        subtitle = minimumLimitDialog.subtitle,
                        confirmCtaText = minimumLimitDialog.confirmCta,
                        cancelCtaText = minimumLimitDialog.cancelCta,
                    ),
                )
            }
            return
        }

        _state.update {
            stateData.copy(
                selectedSourceAccount = selectedAccount,
                bottomSheetInfo = sheetInfo.copy(loading = true),
            )
        }
        // Skipping the instant-funds check keeps the resubmission from fetching the same sheet
        // again.
        submitTransaction(skipInstantFundsVerification = true)
    }

    /**
     * Reads contingencyType from whichever debit-card sheet is open before dismissing it, because
     * dismissal sets bottomSheetInfo to null. The transaction is then resubmitted with that type
     * and without the instant-funds check.
     */
    fun onContinueWithoutInstantFunds() {
        val contingencyType = when (val sheetInfo = _state.value.asData().bottomSheetInfo) {
            is BottomSheetInfo.AddDebitCard -> sheetInfo.contingencyType
            is BottomSheetInfo.SelectDebitCard -> sheetInfo.contingencyType
            else -> null
        }
        dismissBottomSheet()
        submitTransaction(skipInstantFundsVerification = true, contingencyType = contingencyType)
    }

    /**
     * Confirming AmountBelowLimit clears the amount back to the default grid, makes the dialog's
     * card the source, and closes both sheet and dialog, so the user picks a new amount.
     * Confirming AmountNotSelected only closes the dialog.
     */
    fun onConfirmDialogClick() {
        val state = _state.value.asData()
        when (val dialog = state.dialog) {
            is Dialog.AmountBelowLimit -> _state.update {
                it.asData().copy(
                    amounts = cannedAmounts.add(SelectableAmount.Custom(BigDecimal.ZERO)),
                    selectedAmount = null,
                    selectedSourceAccount = (state.dialog as Dialog.AmountBelowLimit).selectedSourceAccount,
                    bottomSheetInfo = null,
                    dialog = null,
                )
            }
            is Dialog.AmountNotSelected -> dismissDialog()
            else -> {}
        }
    }

    fun onCancelDialogClick() {
        dismissDialog()
    }

    /**
     * The user chose to skip bank re-verification, so both that check and the instant-funds check
     * are bypassed.
     */
    fun onSkipPlaidVerification() {
        dismissBottomSheet()
        submitTransaction(skipPlaidVerification = true, skipInstantFundsVerification = true)
    }

    /**
     * Main CTA entry point; it submits with every check enabled.
     */
    fun onAddMoneyCtaClicked() {
        MoneyMoveAnalytics.moveMoneyCtaButtonTapped(analytics, "add")
        submitTransaction()
    }

    /**
     * Runs before every submission, in this order. Missing selections get validation feedback. A
     * source error label triggers a shake. An amount in the instant-funds band fetches debit-card
     * options. A bank source that needs re-authorisation gets the verification sheet. Otherwise
     * the repository is called. The skip flags let callers that already passed a step resume
     * further down the chain.
     */
    private fun submitTransaction(
        skipPlaidVerification: Boolean = false,
        skipInstantFundsVerification: Boolean = false,
        contingencyType: String? = null,
        nonce: String? = null,
        threeDSAuthId: String? = null,
    ) {
        val state = _state.value.asData()
        val selectedAmount = state.selectedAmount?.amount
        val selectedSourceAccount = state.selectedSourceAccount
        val selectedDestinationAccount = state.selectedDestinationAccount
        if (
            selectedSourceAccount == null ||
            selectedDestinationAccount == null ||
            selectedAmount == null
        ) {
            // validateSelectedValues returns Unit, so this only sets a dialog or a label and ends
            // the attempt.
            return validateSelectedValues(state)
        }

        // Any non-null label blocks submission, whether it is insufficient funds or the
        // missing-balance message.
        if (state.selectedSourceErrorLabel != null) {
            emitUiEvent(Event.InsufficientFundsShakeAnimation)
            return
        }

        // Example: with an instant limit of 100 and a good-funds limit of 500, an amount of 250
        // fetches instant-funds options first. Amounts of 50 or 600 skip this step.
        if (!skipInstantFundsVerification && canShowInstantFundsOptions(
                account = selectedSourceAccount,
                amount = selectedAmount,
            )
        ) {
            fetchInstantFunds(
                selectedSourceAccount = selectedSourceAccount,
                amount = selectedAmount,
            )
            return
        }

        // Shows the verification sheet instead of submitting. verifyAccountViaPlaid or
        // onSkipPlaidVerification carry on from there.
        if (!skipPlaidVerification &&
            selectedSourceAccount is AccountDTO.BankAccount &&
            selectedSourceAccount.plaidAuthRequired
        ) {
            _state.update {
                state.copy(
                    bottomSheetInfo = BottomSheetInfo.PlaidAccountVerification(
                        title = state.plaidVerification.title,
                        message = state.plaidVerification.message,
                        verifyCtaText = state.plaidVerification.cta1Text,
                        verifyLaterCtaText = state.plaidVerification.cta2Text,
                        loading = false,
                        account = selectedSourceAccount,
                    ),
                )
            }
            return
        }

        // Resolves to the private overload because all three values are smart-cast to non-null
        // here.
        submitTransaction(
            sourceAccount = selectedSourceAccount,
            destinationAccount = selectedDestinationAccount,
            amount = selectedAmount,
            contingencyType = contingencyType,
            nonce = nonce,
            threeDSAuthId = threeDSAuthId,
        )
    }

    /**
     * A missing amount takes precedence and shows a dialog. If only the source or destination is
     * missing, the source error label is set. Later submissions then stop at the label check until
     * choosing an account or amount recomputes it.
     */
    private fun validateSelectedValues(state: State.Data) {
        if (state.selectedAmount == null) {
            _state.update {
                it.asData().copy(
                    dialog = Dialog.AmountNotSelected(
                        title = UiMessage(R.string.money_v2_dialog_select_amount_title),
                        description = UiMessage(R.string.money_v2_dialog_select_amount_message),
                        ctaText = UiMessage(R.string.money_v2_dialog_cta_ok_button_text),
                    ),
                )
            }
        } else if (state.selectedSourceAccount == null || state.selectedDestinationAccount == null) {
            _state.update {
                it.asData().copy(
                    selectedSourceErrorLabel = UiMessage(R.string.money_v2_select_a_balance_message),
                )
            }
        }
    }

    fun dismissDialog() {
        _state.update { it.asData().copy(dialog = null) }
    }

    // Instant funds are offered when the amount is above the instant limit but within the good funds limit
    private fun canShowInstantFundsOptions(
        account: AccountDTO,
        amount: BigDecimal,
    ): Boolean {
        // Example: with an instant limit of 100 and a good-funds limit of 500, the band runs from
        // above 100 up to and including 500.
        return account is AccountDTO.ExternalFundingSource &&
            amount > account.instantFundsLimit.value &&
            amount <= account.goodFundsLimit.value
    }

    /**
     * Only external funding sources carry a minimum load limit, so other accounts are never below
     * it.
     */
    private fun selectedAmountIsBelowLimit(
        account: AccountDTO,
        selectedAmount: BigDecimal,
    ): Boolean {
        return account is AccountDTO.ExternalFundingSource && selectedAmount < account.minimumLoadLimit.value
    }

    /**
     * Sets requestInProgress while the debit-card options for the amount are fetched. Every path
     * below clears that flag again.
     */
    private fun fetchInstantFunds(
        selectedSourceAccount: AccountDTO,
        amount: BigDecimal,
        contingencyType: String? = null,
    ) {
        _state.update { it.asData().copy(requestInProgress = true) }
        viewModelScope.launch {
            repository.getInstantFunds(
                amount = amount,
                type = InstantFundsType.INSTANT_UPGRADE_ADD_MONEY,
            ).onFailure { ex ->
                loge("Error fetching instant funds. Reason: ${ex.message}")
                // Transport failures are logged as API errors and show the generic toast.
                selectedSourceAccount.logApiError(amount, ex.message.orEmpty())
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
                _state.update { it.asData().copy(requestInProgress = false) }
            }.onSuccess { response ->
                when (response) {
                    is InstantFundsResponse.Success -> {
                        // Success opens the sheet built by getInstantSheet.
                        _state.update {
                            it.asData().copy(
                                bottomSheetInfo = getInstantSheet(response.instantFunds, contingencyType),
                                requestInProgress = false,
                            )
                        }
                    }
                    is InstantFundsResponse.Failure -> {
                        // A Failure response shows its own server message instead of the generic
                        // one.
                        logw("Error fetching instant funds. Reason: ${response.message}")
                        selectedSourceAccount.logApiError(amount, response.message)
                        _state.update { it.asData().copy(requestInProgress = false) }
                        emitUiEvent(
                            Event.ShowErrorToast(UiMessage(response.message)),
                        )
                    }
                }
            }
        }
    }



    /**
     * Makes the repository call with requestInProgress set, then branches on the fulfillment
     * status.
     */
    private fun submitTransaction(
        sourceAccount: AccountDTO,
        destinationAccount: AccountDTO,
        amount: BigDecimal,
        contingencyType: String? = null,
        nonce: String? = null,
        threeDSAuthId: String? = null
    ) {
        _state.update { dataState ->
            dataState.asData().copy(
                requestInProgress = true
            )
        }

        viewModelScope.launch {
            repository.submitTransaction(
                sourceAccount,
                destinationAccount,
                amount,
                contingencyType,
                nonce,
                threeDSAuthId
            )
            .onFailure {
                val errorMessage: UiMessage
                loge("Error submitting transaction. Reason: ${it.message}")
                sourceAccount.logApiError(amount, it.message.orEmpty())

                // On failure, both the progress flag and any open sheet are cleared before the
                // generic toast is shown.
                _state.update { dataState ->
                    dataState.asData().copy(
                        requestInProgress = false,
                        bottomSheetInfo = null
                    )
                }

                errorMessage = UiMessage(R.string.money_v2_general_error)

                emitUiEvent(Event.ShowErrorToast(errorMessage))
            }
            .onSuccess { response ->
                when (response) {
                    is FulfillmentResponse.Completed -> emitUiEvent(
                        Event.FinishCompleted(
                            MoveMoneyResult.Success(
                                amount,
                                sourceAccount.name,
                                destinationAccount.name,
                                response.message
                            )
                        )
                    )

                    is FulfillmentResponse.ContingencyThrown -> {
                        // The CONFIRM_3DS contingency is handled only when the client toggle is
                        // on; when it is off, the attempt ends like a failure.
                        if (response.contingencyType == "CONFIRM_3DS") {
                            if (debitCardLoad3DSEnabled()) {
                                handleDebitCard3DS(amount, response)
                            } else {
                                loge("Fulfillment status was ContingencyThrown with CONFIRM_3DS but3DS flow is disabled on client")
                                _state.update { dataState ->
                                    dataState.asData().copy(
                                        requestInProgress = false,
                                        bottomSheetInfo = null
                                    )
                                }
                                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
                            }
                        } else {
                            // Other contingency types reopen the instant-funds flow and keep the
                            // type on the resulting sheet.
                            handleContingency(response, sourceAccount, amount)
                        }
                    }

                    is FulfillmentResponse.Rejected -> {
                        // Rejected closes the sheet and shows the server's message in a toast.
                        logw("Fulfillment status was Rejected. Reason: ${response.message}")
                        sourceAccount.logApiError(amount, response.message)

                        _state.update { dataState ->
                            dataState.asData().copy(
                                requestInProgress = false,
                                bottomSheetInfo = null
                            )
                        }
                        emitUiEvent(Event.ShowErrorToast(UiMessage(response.message)))
                    }

                    else -> {
                        // Any other status still finishes the flow, but with MoveMoneyResult.Info
                        // and the server message, and it is logged as an API error.
                        logi("Fulfillment status was ${response.toName()}. Reason: ${response.message}")
                        sourceAccount.logApiError(amount, response.message)

                        emitUiEvent(
                            Event.FinishCompleted(
                                MoveMoneyResult.Info(
                                    amount,
                                    sourceAccount.name,
                                    destinationAccount.name,
                                    response.message
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs the contingency and refetches debit-card options for the same amount. The type is
     * passed along so getInstantSheet stores it on the sheet.
     */
    private fun handleContingency(
        response: FulfillmentResponse.ContingencyThrown,
        sourceAccount: AccountDTO,
        amount: BigDecimal
    ) {
        logi("Fulfillment status was ContingencyThrown. Reason: ${response.message}")

        sourceAccount.logApiError(amount, response.message)

        val contingencyType = response.contingencyType
        fetchInstantFunds(
            selectedSourceAccount = sourceAccount,
            amount = amount,
            contingencyType = contingencyType
        )
    }

    /**
     * The processor client token is needed to start the challenge, and the nonce falls back to an
     * empty string. Without a token, the attempt is abandoned with the generic toast.
     */
    private fun handleDebitCard3DS(amount: BigDecimal, response: FulfillmentResponse.ContingencyThrown) {
        logi("Fulfillment status was ContingencyThrown with CONFIRM_3DS. Reason: ${response.message}")
        val clientToken = response.processorClientToken?.token
        if (clientToken != null) {
            emitUiEvent(
                Event.Initiate3DSFlow(
                    clientToken = clientToken,
                    amount = amount,
                    nonce = response.nonce.orEmpty()
                )
            )
        } else {
            loge("Error handling 3DS challenge for add money flow. Reason: response doesn't contain client token")
            _state.update { dataState ->
                dataState.asData().copy(
                    requestInProgress = false,
                    bottomSheetInfo = null
                )
            }
            emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
        }
    }

    private fun debitCardLoad3DSEnabled() =
        featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.debitCardLoad3DS)

    /**
     * Receives the outcome of the 3DS challenge. On success it resubmits with both skip flags set,
     * positionally skipPlaidVerification and skipInstantFundsVerification, plus the nonce and auth
     * id. The amount and accounts are read again from the current state.
     */
    internal fun onThreeDSResult(threeDSResult: ThreeDSResult) {
        when (threeDSResult) {
            is ThreeDSResult.Success -> {
                submitTransaction(
                    true,
                    true,
                    nonce = threeDSResult.nonce,
                    threeDSAuthId = threeDSResult.threeDSAuthId
                )
            }
            is ThreeDSResult.Failure -> {
                // A failed challenge clears progress and shows the generic toast; no resubmission
                // is made.
                loge("Error submitting transaction. Reason: ${threeDSResult.error.message}")
                _state.update { dataState ->
                    dataState.asData().copy(
                        requestInProgress = false
                    )
                }
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
            }
        }
    }

    /**
     * Valid only while the verification sheet is open. It marks the sheet as loading, fetches a
     * public token for the account's ACH id, and passes the token to the screen through
     * VerifyPlaidAccount.
     */
    fun verifyAccountViaPlaid() {
        val data = _state.value.asData()
        val bottomSheetInfo = data.bottomSheetInfo
        if (bottomSheetInfo !is BottomSheetInfo.PlaidAccountVerification) {
            loge("Plaid verification flow was triggered but bottom sheet info is not PlaidAccountVerification")
            emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
            return
        }
        val account = bottomSheetInfo.account
        MoneyMoveAnalytics.plaidReauthFlowTappedEvent(analytics)
        viewModelScope.launch {
            // Builds on the state captured when the flow was triggered
            _state.update {
                data.copy(
                    bottomSheetInfo = bottomSheetInfo.copy(loading = true)
                )
            }
            // getOrNull turns a failed Result into null, so any failure takes the else branch.
            val plaidPublicToken = repository
                .fetchPlaidPublicToken(achAccountId = account.achFundingAccountId)
                .onFailure {
                    loge("Couldn't fetch plaid public token. Reason: ${it.message}")
                }
                .getOrNull()
            if (plaidPublicToken != null) {
                emitUiEvent(
                    Event.VerifyPlaidAccount(
                        publicToken = plaidPublicToken,
                        accountId = account.achFundingAccountId
                    )
                )
            } else {
                // Clears the sheet's loading flag so the user can retry or skip.
                _state.update {
                    data.copy(
                        bottomSheetInfo = bottomSheetInfo.copy(loading = false)
                    )
                }
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
                loge("Response doesn't contain plaid public token")
            }
        }
    }

    /**
     * Side effect of getSelectedSourceErrorLabel: haptic feedback runs each time a shortfall is
     * detected.
     */
    private fun onInsufficientFunds() {
        logd("Source account selected doesn't have sufficient funds")
        emitUiEvent(Event.RunHapticsFeedback)
    }

    fun onLinkClicked(linkUrl: String) {
        viewModelScope.launch {
            emitUiEvent(Event.OpenWebUrl(linkUrl))
        }
    }

    fun dismissBottomSheet() {
        _state.update { dataState ->
            dataState.asData().copy(
                bottomSheetInfo = null
            )
        }
    }

    /**
     * Unchecked cast used throughout. Calling a Data-only handler while Loading or in an error
     * state throws ClassCastException.
     */
    private fun State.asData() = this as State.Data

    /**
     * Returns null whenever any error is shown, so no funds disclaimer appears next to a limit
     * error.
     */
    private fun State.Data.getFundsFooterDisclaimer(errorMessages: List<ErrorMessage>): String? {
        if (errorMessages.isNotEmpty()) {
            return null
        }
        return getFooterMessageForAccount(
            selectedSourceAccount = selectedSourceAccount,
            selectedAmount = selectedAmount
        )
    }

    /**
     * Same rule as the footer, but it returns the account's DisclaimerDTO for the card component.
     */
    private fun State.Data.getFundsCardDisclaimer(errorMessages: List<ErrorMessage>): DisclaimerDTO? {
        if (errorMessages.isNotEmpty()) {
            return null
        }
        return getDisclaimerForAccount(
            selectedSourceAccount = selectedSourceAccount,
            selectedAmount = selectedAmount
        )
    }

    /**
     * Returns the insufficient-funds label or null, and is always null when the source or amount
     * is missing. A detected shortfall logs analytics and runs haptics, so every call that finds
     * one repeats those effects.
     */
    private fun getSelectedSourceErrorLabel(
        selectedSourceAccount: AccountDTO?,
        selectedAmount: SelectableAmount?
    ): UiMessage? {
        val hasInsufficientFunds = when {
            selectedSourceAccount == null || selectedAmount == null -> false
            else -> (selectedSourceAccount.hasSufficientFunds(selectedAmount.amount)).not()
        }

        if (hasInsufficientFunds) {
            // !! holds here because hasInsufficientFunds can only be true when the null branch did
            // not match.
            selectedSourceAccount!!.logInsufficientFundsError()
            onInsufficientFunds()
            return UiMessage(R.string.money_v2_insufficient_funds_message)
        }

        return null
    }

    /**
     * True only when the amount is above the larger of the two limits. Example: with instant 100
     * and good funds 500, 600 exceeds them and 300 does not.
     */
    private fun AccountDTO.ExternalFundingSource.hasExceededMaxAmount(amount: BigDecimal): Boolean {
        return amount > goodFundsLimit.value && amount > instantFundsLimit.value
    }



    /**
     * Looks at the [State.Data] and returns a list of any user-facing [ErrorMessage]s that
     * should be displayed
     */
    private fun State.Data.getErrorMessages(): List<ErrorMessage> {
        // If we've got some overall error messages, show them.
        if (overallErrorMessages.isNotEmpty()) {
            return overallErrorMessages
        }

        // Only external funding sources have limits. Other accounts, and no selection, yield no
        // messages.
        return when (val sourceAccount = selectedSourceAccount) {
            is AccountDTO.ExternalFundingSource -> {
                // Check to see if there is anything wrong with the source account itself, and if
                // there is, show those messages
                val errorMessages = sourceAccount.sourceErrorMessages()
                if (errorMessages.isNotEmpty()) {
                    sourceAccount.logErrorMessagesShown(errorMessages, selectedAmount?.amount)
                    // With no amount chosen, the load-limit event is logged with zero.
                    sourceAccount.logLoadLimitError(selectedAmount?.amount ?: BigDecimal.ZERO)
                    return errorMessages
                }

                // Shadows the property with a non-null local; without an amount there are no
                // amount-based errors.
                val selectedAmount = this.selectedAmount ?: return emptyList()

                // Example: with minimum 10, instant 100 and good funds 500, an amount of 5 gives
                // the minimum message, 600 gives the maximum message, and 50 or 300 give none.
                val errorMessage = when {
                    selectedAmount.amount < sourceAccount.minimumLoadLimit.value -> {
                        listOf(ErrorMessage(sourceAccount.minLoadLimitErrorMessage, linkText = null, linkUrl = null))
                            .also { sourceAccount.logErrorMessagesShown(it, selectedAmount.amount) }
                    }
                    sourceAccount.hasExceededMaxAmount(selectedAmount.amount) -> {
                        // The maximum message comes from the first Eligible limit entry. If there
                        // is none, the list is empty and the CTA stays enabled.
                        listOfNotNull(sourceAccount.maxAmountReachedErrorMessage())
                            .also {
                                sourceAccount.logLoadLimitError(selectedAmount.amount)
                                sourceAccount.logErrorMessagesShown(it, selectedAmount.amount)
                            }

                    }
                    else -> emptyList()
                }
                errorMessage
            }
            else -> emptyList()
        }
    }

    /**
     * Every limit entry that is not Eligible becomes a message with its link text and URL. Null
     * limits give an empty list.
     */
    private fun AccountDTO.ExternalFundingSource.sourceErrorMessages(): List<ErrorMessage> {
        return limits?.filter { it.status != FundingSourceEligibilityStatus.Eligible }?.map {
            ErrorMessage(
                it.errorMessage,
                linkText = it.linkText,
                linkUrl = it.link
            )
        }?.toList() ?: emptyList()
    }

    private fun AccountDTO.ExternalFundingSource.maxAmountReachedErrorMessage(): ErrorMessage? {
        return limits?.firstOrNull {
            it.status == FundingSourceEligibilityStatus.Eligible
        }?.let {
            ErrorMessage(
                it.errorMessage,
                linkText = it.linkText,
                linkUrl = it.link
            )
        }
    }

    /**
     * Returns no disclaimer when the source or amount is missing, or when the source is not an
     * external funding source.
     */
    private fun getDisclaimerForAccount(
        selectedSourceAccount: AccountDTO?,
        selectedAmount: SelectableAmount?
    ): DisclaimerDTO? {
        if (selectedSourceAccount == null || selectedAmount == null) {
            return null
        }

        val amount = selectedAmount.amount
        return if (selectedSourceAccount is AccountDTO.ExternalFundingSource) {
            getDisclaimerForAmounts(selectedSourceAccount, amount)
        } else {
            null
        }
    }

    /**
     * Tiers the amount the same way as the footer text. Zero gives nothing, up to the instant
     * limit gives the instant disclaimer, up to the good-funds limit gives the good-funds
     * disclaimer, and above both gives nothing.
     */
    private fun getDisclaimerForAmounts(
        selectedSourceAccount: AccountDTO.ExternalFundingSource,
        amountEntered: BigDecimal
    ): DisclaimerDTO? {
        return when {
            amountEntered == BigDecimal.ZERO -> null
            amountEntered <= selectedSourceAccount.instantFundsLimit.value -> {
                selectedSourceAccount.instantFundsDisclaimer
            }
            amountEntered <= selectedSourceAccount.goodFundsLimit.value -> {
                selectedSourceAccount.goodFundsDisclaimer
            }
            else -> null
        }
    }

    /**
     * Returns no footer when the source or amount is missing, or when the source is not an
     * external funding source.
     */
    private fun getFooterMessageForAccount(
        selectedSourceAccount: AccountDTO?,
        selectedAmount: SelectableAmount?
    ): String? {
        if (selectedSourceAccount == null || selectedAmount == null) {
            return null
        }

        val amount = selectedAmount.amount
        return if (selectedSourceAccount is AccountDTO.ExternalFundingSource) {
            getFooterMessageForAmounts(
                selectedSourceAccount.instantFundsLimit.value,
                selectedSourceAccount.goodFundsLimit.value,
                amount
            )
        } else {
            null
        }
    }

    private fun getFooterMessageForAmounts(
        instantFundsLimit: BigDecimal,
        goodFundsLimitAmount: BigDecimal,
        amountEntered: BigDecimal
    ): String? {
        // Reads the disclaimer texts from the current _state value, which must be Data when this
        // runs.
        val data = _state.value.asData()
        return when {
            amountEntered == BigDecimal.ZERO -> null
            amountEntered <= instantFundsLimit -> {
                data.disclaimerTextInstantLoad
            }
            amountEntered <= goodFundsLimitAmount -> {
                data.disclaimerTextGoodFundsLoad
            }
            else -> null
        }
    }

    fun clickContactSupport() = emitUiEvent(Event.ClickContactSupport)

    /**
     * Each missing metadata field is sent as an empty string.
     */
    private fun AccountDTO.ExternalFundingSource.logLoadLimitError(amount: BigDecimal) {
        MoneyMoveAnalytics.loadLimitExceededEvent(
            analytics,
            id,
            eventMetadata?.limitTypeBreached ?: "",
            eventMetadata?.limitVelocityPeriodBreached ?: "",
            eventMetadata?.limitAmountPeriodBreached ?: "",
            eventMetadata?.limitVelocityBreached ?: "",
            eventMetadata?.limitAmountBreached ?: "",
            eventMetadata?.fundingType ?: "",
            amount
        )
    }

    private fun AccountDTO.logInsufficientFundsError() {
        MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
            analytics,
            "add",
            id,
            "",
            "insufficient_funds",
            "Insufficient funds"
        )
    }

    /**
     * Sends one analytics event per message. The funds type is empty when no amount is given.
     */
    private fun AccountDTO.ExternalFundingSource.logErrorMessagesShown(
        errorMessages: List<ErrorMessage>,
        amount: BigDecimal?
    ) {
        for (message in errorMessages) {
            MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
                analytics,
                "add",
                id,
                amount?.let { determineFundsType(it) } ?: "",
                "load_limit",
                message.message
            )
        }
    }

    private fun AccountDTO.logApiError(
        amount: BigDecimal,
        errorMessage: String,
        errorType: String = ""
    ) {
        // The funds type applies only to external funding sources, and errorType defaults to an
        // empty string.
        val fundsType = if (this is AccountDTO.ExternalFundingSource) determineFundsType(amount) else ""
        MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
            analytics,
            "add",
            id,
            fundsType,
            errorType,
            errorMessage
        )
    }

    /** Maps the amount to the funds type whose limit covers it, or an empty string if none does */
    private fun AccountDTO.ExternalFundingSource.determineFundsType(amount: BigDecimal): String {
        return when {
            amount <= instantFundsLimit.value -> "instant_funds"
            amount <= goodFundsLimit.value -> "good_funds"
            else -> ""
        }
    }

    /**
     * A null eligibility list counts as eligible.
     */
    private fun AddMoneyDTO.Detail.isIneligible(): Boolean {
        return overallLimitsEligibility?.any { it.status == OverallEligibilityStatus.Ineligible } == true
    }

    /**
     * Maps every overall limit entry, whatever its status, to a message; a null list gives an
     * empty one.
     */
    private fun AddMoneyDTO.Detail.getErrorMessages(): ImmutableList<ErrorMessage> {
        return overallLimitsEligibility?.map {
            ErrorMessage(
                it.errorMessage,
                linkText = it.linkText,
                linkUrl = it.link
            )
        }?.toImmutableList() ?: persistentListOf()
    }

    /**
     * Launched in viewModelScope because removing the event from the queue happens inside a
     * coroutine.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each emission runs in its own viewModelScope coroutine, so callers need not suspend, and
     * pending emissions are cancelled when the ViewModel is cleared.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * Every log line uses the class name as its tag and merges the add-money flow tag into the
     * params.
     */
    private fun logi(message: String, params: Map<String, Any> = emptyMap()) {
        GLLog.i("AddMoneyViewModel", message, params + LogTag.MoneyMoveFlow.add())
    }

    private fun logd(message: String, params: Map<String, Any> = emptyMap()) {
        GLLog.d("AddMoneyViewModel", message, params + LogTag.MoneyMoveFlow.add())
    }

    private fun logw(message: String, params: Map<String, Any> = emptyMap()) {
        GLLog.w("AddMoneyViewModel", message, params + LogTag.MoneyMoveFlow.add())
    }

    private fun loge(message: String, params: Map<String, Any> = emptyMap()) {
        GLLog.e("AddMoneyViewModel", message, params + LogTag.MoneyMoveFlow.add())
    }


    /**
     * The sheet shown over the screen; a null bottomSheetInfo means no sheet.
     */
    sealed class BottomSheetInfo {
        /**
         * loading is set while the public token is fetched; account supplies the ACH id for that
         * request.
         */
        data class PlaidAccountVerification(
            val title: String,
            val message: String,
            val verifyCtaText: String,
            val verifyLaterCtaText: String,
            val loading: Boolean,
            val account: AccountDTO.BankAccount,
        ) : BottomSheetInfo()

        data class AddDebitCard(
            val debitCard: DebitCardSheet,
            val contingencyType: String?,
        ) : BottomSheetInfo()

        /**
         * selectedInstantFundId starts as the first card and changes through
         * onInstantFundSelected; loading is set once the user continues with a card.
         */
        data class SelectDebitCard(
            val debitCard: DebitCardSheet,
            val instantFunds: ImmutableList<InstantFundItem>,
            val contingencyType: String?,
            val selectedInstantFundId: String,
            val loading: Boolean,
        ) : BottomSheetInfo()
    }

    /**
     * Content shared by both debit-card sheets. minimumLimitDialog is optional, and when it is
     * missing the below-minimum check in onContinueWithInstantFund is skipped.
     */
    data class DebitCardSheet(
        val sheetTitle: String,
        val message: String,
        val primaryCtaText: String,
        val secondaryCtaText: String,
        val minimumLimitDialog: MinimumLimitDialog?,
    )



    /**
     * The dialog shown over the screen; dismissDialog sets it back to null.
     */
    sealed class Dialog {

        /**
         * No amount has been selected.
         *
         * @param title Title of dialog.
         * @param description Description of dialog.
         * @param ctaText CTA text.
         */
        data class AmountNotSelected(val title: UiMessage, val description: UiMessage, val ctaText: UiMessage) : Dialog()

        /**
         * Amount is less than minimum load limit.
         *
         * @property title title of popup
         * @property subtitle subtitle of popup
         * @property confirmCtaText confirm cta text
         * @property cancelCtaText cancel cta text
         * @property selectedSourceAccount selected source account.
         */
        data class AmountBelowLimit(
            val selectedSourceAccount: AccountDTO?,
            val title: String,
            val subtitle: String,
            val confirmCtaText: String,
            val cancelCtaText: String
        ) : Dialog()
    }

    /**
     * One-shot events passed to the screen through the UI event queue and attached to the next
     * state emission.
     */
    sealed class Event : UiEvent() {
        object InsufficientFundsShakeAnimation : Event()

        /**
         * maxAllowedAmount comes from the screen details, while minimumAmount is zero unless the
         * source is an external funding source.
         */
        data class NavigateToKeypad(
            val initialAmount: BigDecimal,
            val minimumAmount: BigDecimal,
            val minLoadLimitErrorMessage: String,
            val keypadTitle: String,
            val keypadCtaText: String,
            val maxAllowedAmount: BigDecimal
        ) : Event()

        data class NavigateToAccount(
            val pageTitle: String,
            /**
             * You have to pass in a list of [SourceSection.AccountSection]s.
             */
            val sections: List<SourceSection.AccountSection>
        ) : Event()

        object NavigateToAddInstantFund : Event()
        object NavigateToAddFundingSource : Event()

        data class FinishCompleted(
            val result: MoveMoneyResult
        ) : Event()

        /**
         * Starts the 3DS challenge; the screen reports back through onThreeDSResult.
         */
        data class Initiate3DSFlow(
            val clientToken: String,
            val amount: BigDecimal,
            val nonce: String
        ) : Event()

        object ClickContactSupport : Event()
        object RunHapticsFeedback : Event()
        data class ShowSuccessToast(val message: UiMessage) : Event()
        data class ShowErrorToast(val message: UiMessage) : Event()
        data class ShowInfoToast(val message: UiMessage) : Event()
        data class OpenWebUrl(val url: String) : Event()
        /**
         * accountId is the ACH funding account id of the account being verified.
         */
        data class VerifyPlaidAccount(val publicToken: String, val accountId: Int) : Event()
    }



    /**
     * Screen state: the loaded data, or a loading, network error or general error state.
     * Every state carries the page title and an optional one-shot UI event.
     */
    sealed class State {
        abstract val pageTitle: String
        abstract val uiEvent: Event?

        data class Loading(
            override val pageTitle: String,
            override val uiEvent: Event?
        ) : State()

        /**
         * The state flow overwrites errorMessages, displayedDisclaimerText,
         * displayedCardDisclaimer, ctaButtonEnabled and uiEvent on every emission, so values
         * written to them in _state never reach the screen.
         */
        data class Data(
            override val pageTitle: String,
            val amounts: ImmutableList<SelectableAmount>,
            val selectedAmount: SelectableAmount?,
            val selectedSourceAccount: AccountDTO?,
            val selectedDestinationAccount: AccountDTO?,
            val selectedSourceErrorLabel: UiMessage?,
            val unselectedBalanceText: String,
            val ctaText: String,
            val displayedDisclaimerText: String?,
            val displayedCardDisclaimer: DisclaimerDTO?,
            val keypadPageTitle: String,
            val keypadCtaText: String,
            val disclaimerTextInstantLoad: String,
            val disclaimerTextGoodFundsLoad: String,
            val destinationSelectionCtaText: String,
            val maximumAllowedAmount: BigDecimal,
            val source: Source,
            val destination: Destination,
            val selectAccountPageTitle: String,
            val ctaButtonEnabled: Boolean,
            val requestInProgress: Boolean,
            val bottomSheetInfo: BottomSheetInfo?,
            val overallErrorMessages: ImmutableList<ErrorMessage>,
            val errorMessages: ImmutableList<ErrorMessage>,
            val plaidVerification: AddMoneyDTO.PlaidVerification,
            val dialog: Dialog?,
            override val uiEvent: Event?
        ) : State()

        data class NetworkError(
            override val pageTitle: String,
            override val uiEvent: Event?
        ) : State()

        data class GeneralError(
            override val pageTitle: String,
            override val uiEvent: Event?
        ) : State()
    }
}
