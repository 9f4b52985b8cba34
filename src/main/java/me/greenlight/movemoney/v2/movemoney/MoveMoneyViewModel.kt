/*
 * Drives a money-moving screen. It loads screen details from the repository into a single State
 * held in _state and exposes that state combined with one-shot UI events from a UiEventQueue. User
 * actions update the Data variant: picking an amount, a source or destination account, a note or a
 * picture. The move CTA runs initiateTransaction, which validates the selections and, when a
 * prepaid parent source is short, fetches instant funding options before submitting through the
 * repository. Submission outcomes end the flow, show a toast, start a 3DS challenge or open an
 * instant-funds bottom sheet. 3DS results and instant-fund confirmations re-enter
 * initiateTransaction with the shortfall check skipped. Almost every handler casts the state to
 * Data, so they assume loadInfo has already succeeded.
 */
package me.greenlight.movemoney.v2.movemoney

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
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
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * Screen state holder built through the assisted Factory below; childId, sourceRuleId and
 * operationDirection are forwarded unchanged to the repository's screen-details request, and
 * childId also goes with every submitted transaction.
 */
class MoveMoneyViewModel @AssistedInject constructor(
    private val repository: MoveMoneyRepository,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    @Assisted("childId") private val childId: String,
    @Assisted("sourceRuleId") private val sourceRuleId: String,
    @Assisted("operationDirection") private val operationDirection: String,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Loading is the initial state and is set again on every reload; Error replaces everything on
     * a load failure or on an unknown account id; Data carries all the selections. uiEvent is
     * never set in _state itself, only filled in by the combine in state.
     */
    sealed class State {
        abstract val pageTitle: String
        abstract val uiEvent: Event?

        data class Data(
            override val pageTitle: String,
            val amounts: ImmutableList<SelectableAmount>,
            val selectedAmount: SelectableAmount?,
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
            val parentWalletFinancialInstrumentId: String?,
            val instantFunds: InstantFunds?,
            val bottomSheetInfo: BottomSheetInfo?,
            val dialog: Dialog?,
            override val uiEvent: Event?
        ) : State()

        data class Loading(
            override val pageTitle: String,
            override val uiEvent: Event?
        ) : State()

        data class Error(
            override val pageTitle: String,
            override val uiEvent: Event?
        ) : State()
    }

    /**
     * Bottom sheet shown after an instant-funds fetch. SelectInstantFunds lists funding items,
     * with selectedId starting at the first item and shortAmount holding the shortfall that was
     * requested. AddInstantFundsCard appears only when an INSTANT_UPGRADE_MOVE_MONEY fetch returns
     * no items.
     */
    sealed class BottomSheetInfo {
        data class AddInstantFundsCard(
            val title: String,
            val message: String,
            val primaryCtaText: String,
            val secondaryCtaText: String,
            val loading: Boolean
        ) : BottomSheetInfo()

        data class SelectInstantFunds(
            val title: String,
            val message: String,
            val primaryCtaText: String,
            val secondaryCtaText: String,
            val loading: Boolean,
            val items: ImmutableList<InstantFundItem>,
            val selectedId: String,
            val shortAmount: BigDecimal
        ) : BottomSheetInfo()
    }


    /**
     * One-shot UI actions pushed through emitUiEvent into the queue; the UI reads them from
     * State.uiEvent and acknowledges them with clearEvent.
     */
    sealed class Event : UiEvent() {
        data class NavigateToKeypad(
            val initialAmount: BigDecimal,
            val minimumAmount: BigDecimal,
            val minLoadLimitErrorMessage: String,
            val keypadTitle: String,
            val keypadCtaText: String,
            val maxAllowedAmount: BigDecimal
        ) : Event()
        data class NavigateToSelectSource(
            val pageTitle: String,
            val sections: List<SourceSection.AccountSection>
        ) : Event()

        data class NavigateToSelectDestination(
            val pageTitle: String,
            val sections: List<SourceSection.AccountSection>
        ) : Event()

        data class NavigateAddNote(val currentNote: String?) : Event()

        data class NavigateAddPicture(
            val cardId: Int,
            val currentPictureInfo: PictureInfo?
        ) : Event()

        object RunHapticsFeedback : Event()
        data class ShowErrorToast(val message: UiMessage) : Event()
        object ClickContactSupport : Event()
        data class ShowSuccessToast(val message: UiMessage) : Event()
        data class ShowInfoToast(val message: UiMessage) : Event()
        data class FinishCompleted(val result: MoveMoneyResult) : Event()
        object InsufficientFundsShakeAnimation : Event()
        object NavigateToAddInstantFund : Event()
        data class Initiate3DSFlow(val clientToken: String, val amount: BigDecimal, val nonce: String) :
            Event()
    }

    /**
     * Modal content held in Data.dialog; dismissDialog clears it, and onConfirmMinimumLoadLimit
     * clears it together with the amount and the sheet.
     */
    sealed class Dialog {
        data class AmountNotSelected(
            val title: UiMessage,
            val description: UiMessage,
            val ctaText: UiMessage
        ) : Dialog()

        data class MinimumLoadLimit(
            val title: UiMessage,
            val description: UiMessage,
            val ctaText: UiMessage
        ) : Dialog()
    }

    /**
     * Holds the pending one-shot event separately from _state, so clearing an event never touches
     * screen data.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * Source of truth for screen data without the event; every handler writes here, never to
     * state.
     */
    private val _state = MutableStateFlow<State>(State.Loading("", null))

    /**
     * Public state merges _state with the latest queued event. Upstream collection stops five
     * seconds after the last subscriber leaves, and the saved-state mirroring below stops with it.
     */
    val state: StateFlow<State> =
        combine(_state, uiEventQueue.event) { state, externalEvent ->
            val event = externalEvent as? Event
            // Event types from the queue that are not this class's Event become null, so the UI
            // only ever receives Event values.
            when (state) {
                is State.Data -> {
                    // addPictureButtonVisible is recomputed on every Data emission from the
                    // selected accounts, so the false written at load time is never what the UI
                    // sees.
                    state.copy(
                        addPictureButtonVisible = resolveCardId(state) != null,
                        uiEvent = event
                    )
                }
                is State.Loading -> state.copy(uiEvent = event)

                is State.Error -> state.copy(uiEvent = event)
            }
        }.onEach { state ->
            if (state is State.Data) {
                // Note and picture are copied into SavedStateHandle on every Data emission, so
                // loadInfo can restore them after the process is recreated.
                savedStateHandle[KEY_NOTE] = state.note
                savedStateHandle[KEY_PICTURE_INFO] = state.pictureInfo
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            _state.value
        )

    init {
        // Loading starts as soon as the view model is created; loadInfo can be called again later
        // to retry from Error.
        loadInfo()
    }

    /**
     * Resets to Loading, then asynchronously fills Data or Error. A reload drops every selection,
     * the amount, the sheet and the dialog. Only the note and picture come back, through the
     * saved-state keys.
     */
    fun loadInfo() {
        _state.update { State.Loading(pageTitle = "", uiEvent = null) }

        viewModelScope.launch {
            repository.getScreenDetails(childId, sourceRuleId, operationDirection)
                .onFailure { error ->
                    loge("Error loading move money screen. Reason: ${error.message}")
                    // Any repository failure lands on Error; there is no partial Data.
                    _state.update { State.Error(pageTitle = "", uiEvent = null) }
                }.onSuccess { moveMoneyDTO ->
                    moveMoneyDTO as MoveMoneyDTO.Detail

                    // A source is preselected only when the response names one; otherwise the user
                    // must pick one before submitting.
                    val selectedSourceAccount =
                        moveMoneyDTO.selectedSourceAccountId?.let {
                            moveMoneyDTO
                                .source
                                .findAccountById(it)
                        }
                    // The destination id is always looked up. A result of null simply leaves the
                    // destination unselected.
                    val selectedDestinationAccount =
                        moveMoneyDTO
                            .destination
                            .findAccountById(moveMoneyDTO.selectedDestinationAccountId)

                    // The amount grid is the canned amounts plus a Custom tile at zero. Nothing is
                    // selected yet, and note and picture are taken from saved state when present.
                    _state.update {
                        State.Data(
                            pageTitle = moveMoneyDTO.pageTitle,
                            amounts = cannedAmounts.add(SelectableAmount.Custom(BigDecimal.ZERO)),
                            selectedAmount = null,
                            selectedSourceAccount = selectedSourceAccount,
                            selectedDestinationAccount = selectedDestinationAccount,
                            selectedSourceErrorLabel = null,
                            selectedDestinationErrorLabel = null,
                            unselectedBalanceText = moveMoneyDTO.unselectedBalanceText,
                            ctaText = moveMoneyDTO.ctaText,
                            sourcePageTitle = moveMoneyDTO.sourcePageTitle,
                            destinationPageTitle = moveMoneyDTO.destinationPageTitle,
                            keypadPageTitle = moveMoneyDTO.keypadPageTitle,
                            keypadCtaText = moveMoneyDTO.keypadCtaText,
                            addNoteCtaText = moveMoneyDTO.addNoteCtaText,
                            maximumAllowedAmount = moveMoneyDTO.keypadAllowedAmount,
                            source = moveMoneyDTO.source,
                            destination = moveMoneyDTO.destination,
                            requestInProgress = false,
                            addPictureButtonVisible = false,
                            pictureInfo = savedStateHandle[KEY_PICTURE_INFO],
                            note = savedStateHandle[KEY_NOTE],
                            parentWalletFinancialInstrumentId = null,
                            instantFunds = null,
                            bottomSheetInfo = null,
                            dialog = null,
                            uiEvent = null
                        )
                    }
                }
        }
    }

    /**
     * The Custom tile opens the keypad seeded with its current amount, and the typed value comes
     * back through onCustomAmountEntered. Any canned tile is selected at once, and the
     * insufficient-funds label is recomputed against the current source.
     */
    fun onAmountSelected(amount: SelectableAmount) {
        // Snapshot taken before the update; the source account used for the label comes from this
        // snapshot.
        val data = _state.value.asData()

        if (amount is SelectableAmount.Custom) {
            MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, "Other")

            // The keypad gets a zero minimum and an empty minimum-limit message, so only
            // maxAllowedAmount bounds the entry.
            emitUiEvent(
                Event.NavigateToKeypad(
                    initialAmount = amount.amount,
                    BigDecimal.ZERO,
                    minLoadLimitErrorMessage = "",
                    keypadTitle = data.keypadPageTitle,
                    keypadCtaText = data.keypadCtaText,
                    maxAllowedAmount = data.maximumAllowedAmount,
                )
            )
        } else {
            // Analytics receives the canned amount's plain string form, while the custom path
            // reports "Other".
            MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, amount.amount.toString())

            _state.update { state ->
                state.asData().copy(
                    amounts = cannedAmounts.add(SelectableAmount.Custom(BigDecimal.ZERO)),
                    selectedAmount = amount,
                    selectedSourceErrorLabel = getSelectedSourceErrorLabel(
                        data.selectedSourceAccount,
                        amount
                    )
                )
            }
        }
    }

    /**
     * Handles three cases. Zero with Custom already selected clears the selection. Zero with a
     * canned amount selected keeps it: choose 10, open the keypad, enter 0, and 10 stays selected.
     * A nonzero entry is resolved through getSelectedCannedAmount. The grid is then rebuilt around
     * the resolved amount, and the source error label is recomputed for it.
     */
    fun onCustomAmountEntered(amountEntered: BigDecimal) {
        _state.update { state ->
            val data = state.asData()

            val custom = SelectableAmount.Custom(amountEntered)

            val amount = if (amountEntered.isZero() && data.selectedAmount is SelectableAmount.Custom) {
                null
            } else if (amountEntered.isZero()) {
                data.selectedAmount
            } else {
                custom.getSelectedCannedAmount(analytics)
            }

            data.copy(
                amounts = custom.getCannedAmounts(amount),
                selectedAmount = amount,
                selectedSourceErrorLabel = getSelectedSourceErrorLabel(
                    data.selectedSourceAccount,
                    amount
                )
            )
        }
    }

    /**
     * Turns each source section into the picker's AccountSection. A missing title becomes an empty
     * string, and missing headers and footers stay null. The picker's answer returns through
     * onSourceSelected.
     */
    fun onFromClicked() {
        val data = _state.value.asData()
        val sourceSections = data.source.sections.map { section ->
            SourceSection.AccountSection(
                header = section.header?.let {
                    SourceSection.SectionItem.from(it)
                },
                title = section.title ?: "",
                accounts = section.accounts.map {
                    SourceSection.Account.from(it)
                },
                footer = section.footer?.let {
                    SourceSection.SectionItem.from(it)
                }
            )
        }

        viewModelScope.launch {
            emitUiEvent(Event.NavigateToSelectSource(data.sourcePageTitle, sourceSections))
        }
    }

    /**
     * Same mapping as onFromClicked but over destination sections; the picker's answer returns
     * through onDestinationSelected.
     */
    fun onToClicked() {
        val data = _state.value.asData()
        val destinationSections = data.destination.sections.map { section ->
            SourceSection.AccountSection(
                header = section.header?.let {
                    SourceSection.SectionItem.from(it)
                },
                title = section.title ?: "",
                accounts = section.accounts.map {
                    SourceSection.Account.from(it)
                },
                footer = section.footer?.let {
                    SourceSection.SectionItem.from(it)
                }
            )
        }

        viewModelScope.launch {
            emitUiEvent(Event.NavigateToSelectDestination(data.destinationPageTitle, destinationSections))
        }
    }

    /**
     * Source and destination can never be the same account: choosing as source the account already
     * set as destination clears the destination. An id missing from the source list switches the
     * whole screen to Error, and loadInfo is the way back to Data.
     */
    fun onSourceSelected(accountId: String) {
        _state.update { state ->
            val data = state.asData()
            val selectedSourceAccount = data.source.findAccountById(accountId)
            val selectedDestinationAccount = data.selectedDestinationAccount

            if (selectedSourceAccount != null) {
                data.copy(
                    selectedSourceAccount = selectedSourceAccount,
                    selectedDestinationAccount = if (selectedSourceAccount.id == selectedDestinationAccount?.id) {
                        null
                    } else {
                        selectedDestinationAccount
                    },
                    selectedSourceErrorLabel = getSelectedSourceErrorLabel(
                        selectedSourceAccount,
                        data.selectedAmount
                    )
                )
            } else {
                loge("Couldn't find selected source account with id $accountId")

                State.Error(pageTitle = "", uiEvent = null)
            }
        }
    }

    /**
     * Mirror of onSourceSelected. If the new destination equals the current source, the source is
     * cleared, and the source label is recomputed as for no source, which yields null. Any earlier
     * destination error label is removed.
     */
    fun onDestinationSelected(accountId: String) {
        _state.update { state ->
            val data = state.asData()
            val selectedDestinationAccount = data.destination.findAccountById(accountId)
            val selectedSourceAccount = data.selectedSourceAccount

            if (selectedDestinationAccount != null) {
                data.copy(
                    selectedSourceAccount = if (selectedDestinationAccount.id == selectedSourceAccount?.id) {
                        null
                    } else {
                        selectedSourceAccount
                    },
                    selectedDestinationAccount = selectedDestinationAccount,
                    selectedSourceErrorLabel = getSelectedSourceErrorLabel(
                        if (selectedDestinationAccount.id == selectedSourceAccount?.id) null else selectedSourceAccount,
                        data.selectedAmount
                    ),
                    selectedDestinationErrorLabel = null
                )
            } else {
                loge("Couldn't find selected destination account with id $accountId")

                State.Error(pageTitle = "", uiEvent = null)
            }
        }
    }

    /**
     * Passes the current note so the note screen opens prefilled; the edited text returns through
     * onNoteChanged.
     */
    fun onNoteClicked() {
        val data = _state.value.asData()
        emitUiEvent(Event.NavigateAddNote(data.note))
    }

    fun onNoteChanged(note: String) {
        _state.update { state ->
            val data = state.asData()

            // blank notes are stored as null
            data.copy(note = note.orNullIf { it.isBlank() })
        }
    }

    /**
     * Requires addPictureButtonVisible: with no FamilyBalance holding a childCardId on either
     * side, resolveCardId returns null and the !! throws.
     */
    fun onPictureClicked() {
        val cardId = resolveCardId(_state.value)!!
        val data = _state.value.asData()

        emitUiEvent(
            Event.NavigateAddPicture(
                cardId,
                data.pictureInfo
            )
        )
    }

    /**
     * Passing null removes the picture; the change reaches saved state through the mirroring in
     * state.
     */
    fun onPictureChanged(pictureInfo: PictureInfo?) {
        _state.update { state ->
            val data = state.asData()

            data.copy(pictureInfo = pictureInfo)
        }
    }

    fun clickContactSupport() {
        emitUiEvent(Event.ClickContactSupport)
    }

    /**
     * Entry point for the move button. It logs the tap, then runs initiateTransaction with
     * defaults, so the shortfall check is active and no wallet funding is attached.
     */
    fun onMoveMoneyCtaClicked() {
        MoneyMoveAnalytics.moveMoneyCtaButtonTapped(analytics, "move")

        initiateTransaction()
    }

    /**
     * Decides between shaking, fetching instant funds, submitting and reporting missing
     * selections. The optional parameters are used only by the retries from onConfirmInstantFund
     * and onThreeDSResult. Those retries skip the shortfall check and attach funding from the
     * chosen account.
     */
    private fun initiateTransaction(skipInstantFundsVerification: Boolean = false, walletFundingAccount: WalletFundingAccount? = null, nonce: String? = null, threeDSAuthId: String? = null) {
        val data = _state.value.asData()
        val amount = data.selectedAmount?.amount
        val selectedSourceAccount = data.selectedSourceAccount
        val selectedDestinationAccount = data.selectedDestinationAccount

        // All three of source, destination and amount are needed; otherwise validateSelectedValues
        // explains what is missing.
        if (selectedSourceAccount != null && selectedDestinationAccount != null && amount != null) {
            // An existing insufficient-funds label blocks submission outright, and the user only
            // sees the shake.
            if (data.selectedSourceErrorLabel != null) {
                emitUiEvent(Event.InsufficientFundsShakeAnimation)
            } else if (!skipInstantFundsVerification && !selectedSourceAccount.hasEnoughFunds(amount)) {
                val amountDifference =
                    amount.subtract((selectedSourceAccount as AccountDTO.HasEligibleBalance).eligibleBalance.value)

                fetchInstantFunds(selectedSourceAccount, amountDifference, InstantFundsType.WALLET_SHORT_ALL)
            } else {
                val note = data.note
                val pictureUuid = data.pictureInfo?.uuid

                // Funding is attached only on a retry with a chosen funding account and a prepaid
                // parent source. It covers the shortfall in USD, moving from the funding account
                // into the parent wallet instrument, so with 50 against 30 the funding amount is
                // 20. The nonce and threeDSAuthId are present only after a successful 3DS
                // challenge.
                val walletFundingDetails =
                    if (walletFundingAccount != null && selectedSourceAccount is AccountDTO.PrepaidParentAccount) {
                        val amountDifference = amount.subtract(selectedSourceAccount.eligibleBalance.value)
                        WalletFunding(
                            source = SourceDestination.fromAccount(walletFundingAccount.account),
                            destination = SourceDestination(
                                id = walletFundingAccount.parentWalletFinancialInstrumentId,
                                name = selectedSourceAccount.name,
                                type = selectedSourceAccount.type
                            ),
                            amount = AmountDTO("USD", amountDifference),
                            fundsType = walletFundingAccount.account.getFundsType(amountDifference),
                            nonce = nonce,
                            threeDSAuthId = threeDSAuthId
                        )
                    } else null

                submitTransaction(
                    sourceAccount = selectedSourceAccount,
                    destinationAccount = selectedDestinationAccount,
                    amount = amount,
                    note = note,
                    pictureUuid = pictureUuid,
                    walletFundingDetails
                )
            }
        } else {
            // Reached when any of amount, source or destination is missing.
            validateSelectedValues(data)
        }
    }

    /**
     * A missing amount takes priority and shows only the AmountNotSelected dialog. Otherwise each
     * missing account gets a select-a-balance label and the button shakes. The inner data re-reads
     * the current state, while the labels come from the parameter's accounts.
     */
    private fun validateSelectedValues(data: State.Data) {
        if (data.selectedAmount == null) {
            _state.update { state ->
                val data = state.asData()
                data.copy(
                    dialog = Dialog.AmountNotSelected(
                        title = UiMessage(R.string.money_v2_dialog_select_amount_title),
                        description = UiMessage(R.string.money_v2_dialog_select_amount_message),
                        ctaText = UiMessage(R.string.money_v2_dialog_cta_ok_button_text)
                    )
                )
            }
        } else if (data.selectedSourceAccount == null || data.selectedDestinationAccount == null) {
            _state.update { state ->
                state.asData().copy(
                    selectedSourceErrorLabel = getSelectedAccountError(data.selectedSourceAccount),
                    selectedDestinationErrorLabel =
                    getSelectedAccountError(data.selectedDestinationAccount)
                )
            }

            emitUiEvent(Event.InsufficientFundsShakeAnimation)
        }
    }

    /**
     * Gives a select-a-balance message for a missing account and null for a present one, so a
     * later valid pick clears that side's label.
     */
    private fun getSelectedAccountError(account: AccountDTO?): UiMessage? {
        return if (account == null) {
            UiMessage(R.string.money_v2_select_a_balance_message)
        } else null
    }

    /**
     * Marks the request in progress and clears both labels, then submits. Each outcome decides
     * whether requestInProgress is reset. Completed and the generic branch end the flow without
     * resetting it, and a 3DS challenge with a token keeps it set while the challenge runs.
     */
    private fun submitTransaction(
        sourceAccount: AccountDTO,
        destinationAccount: AccountDTO,
        amount: BigDecimal,
        note: String?,
        pictureUuid: String?,
        walletFundingDetails: WalletFunding?
    ) {
        _state.update { state ->
            state.asData().copy(
                requestInProgress = true,
                selectedSourceErrorLabel = null,
                selectedDestinationErrorLabel = null
            )
        }

        viewModelScope.launch {
            repository.submitTransaction(
                childId = childId,
                sourceAccount = sourceAccount,
                destinationAccount = destinationAccount,
                amount = amount,
                walletFunding = walletFundingDetails,
                note = note,
                pictureUuid = pictureUuid,
            ).onFailure { error ->
                loge("Error submitting transaction. Reason: ${error.message}")
                // A failure without a message is logged to analytics with an empty message.
                logApiError(sourceAccount, error.message ?: "")

                _state.update { state ->
                    state.asData().copy(
                        requestInProgress = false,
                        bottomSheetInfo = null
                    )
                }

                emitUiEvent(
                    Event.ShowErrorToast(
                        message = UiMessage(R.string.money_v2_general_error)
                    )
                )
            }.onSuccess { response ->
                when (response) {
                    is FulfillmentResponse.Completed -> {
                        // Success hands the amount, both account names and the server message to
                        // the caller through FinishCompleted.
                        emitUiEvent(
                            Event.FinishCompleted(
                                result = MoveMoneyResult.Success(amount, sourceAccount.name, destinationAccount.name, response.message)
                            )
                        )
                    }

                    is FulfillmentResponse.Rejected -> {
                        // A rejection shows the server's own message as the toast instead of the
                        // generic error.
                        logw("Fulfillment status was Rejected. Reason: ${response.message}")
                        logApiError(sourceAccount, response.message)

                        _state.update { state ->
                            state.asData().copy(
                                requestInProgress = false,
                                bottomSheetInfo = null
                            )
                        }

                        emitUiEvent(Event.ShowErrorToast(UiMessage(response.message)))
                    }

                    is FulfillmentResponse.ContingencyThrown -> {
                        // Only the CONFIRM_3DS contingency enters the 3DS path, and only when the
                        // debit-card 3DS toggle is on. With the toggle off, the request is reset
                        // with a generic error.
                        if (response.contingencyType == "CONFIRM_3DS") {
                            if (debitCardLoad3DSEnabled()) {
                                handleDebitCard3DS(amount, response)
                            } else {
                                loge("Fulfillment status was ContingencyThrown with CONFIRM_3DS but" +
                                    "3DS flow is disabled on client")

                                _state.update { state ->
                                    state.asData().copy(
                                        requestInProgress = false,
                                        bottomSheetInfo = null
                                    )
                                }

                                emitUiEvent(
                                    Event.ShowErrorToast(
                                        message = UiMessage(R.string.money_v2_general_error)
                                    )
                                )
                            }
                        } else {
                            // Every other contingency type goes to the instant-funds retry in
                            // handleContingency.
                            handleContingency(response, sourceAccount, walletFundingDetails)
                        }
                    }

                    else -> {
                        // Any other fulfillment status still finishes the flow, as an Info result
                        // that carries the server message.
                        logi("Fulfillment status was ${response.toName()}. Reason: ${response.message}")
                        logApiError(sourceAccount, response.message)

                        emitUiEvent(
                            Event.FinishCompleted(
                                result = MoveMoneyResult.Info(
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
     * Retries funding with the wallet-funding shortfall through the instant upgrade sheet. Without
     * wallet funding there is nothing to retry, so the request is reset and an error toast is shown.
     */
    private fun handleContingency(
        response: FulfillmentResponse,
        sourceAccount: AccountDTO,
        walletFundingDetails: WalletFunding?
    ) {
        logw("Fulfillment status was ContingencyThrown. Reason: ${response.message}")
        logApiError(sourceAccount, response.message)

        // The retry asks for instant funds equal to the wallet funding amount just attempted,
        // which is the earlier shortfall.
        walletFundingDetails?.let {
            fetchInstantFunds(
                sourceAccount,
                walletFundingDetails.amount.value,
                InstantFundsType.INSTANT_UPGRADE_MOVE_MONEY
            )
        } ?: run {
            loge("Tried to fetch instant funds but wallet funding was null")
            _state.update { state ->
                state.asData().copy(
                    requestInProgress = false,
                    bottomSheetInfo = null
                )
            }
            emitUiEvent(
                Event.ShowErrorToast(
                    message = UiMessage(R.string.money_v2_general_error)
                )
            )
        }
    }

    /**
     * Without a processor client token the challenge cannot start, so the request is reset with a
     * generic error. A missing nonce is sent as an empty string, and the outcome arrives later
     * through onThreeDSResult.
     */
    private fun handleDebitCard3DS(amount: BigDecimal, response: FulfillmentResponse.ContingencyThrown) {
        val clientToken = response.processorClientToken?.token
        if (clientToken != null) {
            val nonce = response.nonce ?: ""
            emitUiEvent(Event.Initiate3DSFlow(clientToken, amount, nonce))
        } else {
            loge("Error handling 3DS challenge for move money flow. Reason: response doesn't " +
                "contain client token")

            _state.update { state ->
                state.asData().copy(
                    requestInProgress = false,
                    bottomSheetInfo = null
                )
            }

            emitUiEvent(
                Event.ShowErrorToast(
                    UiMessage(R.string.money_v2_general_error)
                )
            )
        }
    }

    /**
     * The toggle is read at each contingency, not cached.
     */
    private fun debitCardLoad3DSEnabled() = featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.debitCardLoad3DS)

    /**
     * Finds the funding account from the selectedId of the current SelectInstantFunds sheet. If
     * the sheet is of another kind or gone, selectedId is null, nothing matches, and the request
     * is reset with an error. On Success the transaction is retried with the shortfall check
     * skipped and the 3DS nonce and auth id attached. On Failure the request is reset.
     */
    internal fun onThreeDSResult(threeDSResult: ThreeDSResult) {
        val data = _state.value.asData()
        val bottomSheetInfo = data.bottomSheetInfo as? BottomSheetInfo.SelectInstantFunds

        val account = data.instantFunds?.items?.firstOrNull {
            it.id == bottomSheetInfo?.selectedId
        }

        if (account == null) {
            loge("Failed to wallet fund. Couldn't find account with id ${bottomSheetInfo?.selectedId}")
            _state.update { state ->
                state.asData().copy(
                    requestInProgress = false,
                    bottomSheetInfo = null
                )
            }
            emitUiEvent(
                Event.ShowErrorToast(
                    UiMessage(R.string.money_v2_general_error)
                )
            )
        } else if (threeDSResult is ThreeDSResult.Success) {
            // instantFunds is non-null here because the account was found inside its items.
            val walletFundingAccount = WalletFundingAccount(data.instantFunds!!.parentWalletFinancialInstrumentId, account)
            initiateTransaction(true, walletFundingAccount, threeDSResult.nonce, threeDSResult.threeDSAuthId)
        } else if (threeDSResult is ThreeDSResult.Failure) {
            loge("Error submitting transaction. Reason: ${threeDSResult.error.message}")

            _state.update { state ->
                state.asData().copy(
                    requestInProgress = false,
                    bottomSheetInfo = null
                )
            }

            emitUiEvent(
                Event.ShowErrorToast(
                    UiMessage(R.string.money_v2_general_error)
                )
            )
        }
    }

    /**
     * Requires the SelectInstantFunds sheet to be showing, since the cast is not a safe cast. A
     * card below the minimum load limit for the sheet's shortAmount opens the MinimumLoadLimit
     * dialog, with empty strings when the server gave no dialog text. Otherwise the sheet shows
     * loading and the transaction is retried with that card.
     */
    fun onConfirmInstantFund(selectedDebitCardId: String) {
        val data = _state.value.asData()
        val bottomSheetInfo = data.bottomSheetInfo as BottomSheetInfo.SelectInstantFunds

        val account = data.instantFunds?.items?.firstOrNull {
            it.id == selectedDebitCardId
        }

        if (account == null) {
            loge("Failed to wallet fund. Couldn't find account with id $selectedDebitCardId")
            emitUiEvent(
                Event.ShowErrorToast(
                    UiMessage(R.string.money_v2_general_error)
                )
            )
        } else if (account.isBelowMinimumLoadLimit(bottomSheetInfo.shortAmount)) {
            val minimumLimitDialog = data.instantFunds!!.minimumLimitDialog

            // Builds the new state from the snapshot taken at the top of the method rather than
            // from the lambda's state.
            _state.update { state ->
                data.copy(
                    dialog = Dialog.MinimumLoadLimit(
                        title = UiMessage(minimumLimitDialog?.title ?: ""),
                        description = UiMessage(minimumLimitDialog?.subtitle ?: ""),
                        ctaText = UiMessage(minimumLimitDialog?.confirmCta ?: "")
                    )
                )
            }
        } else {
            _state.update { state ->
                data.copy(
                    bottomSheetInfo = bottomSheetInfo.copy(loading = true)
                )
            }

            val walletFundingAccount = WalletFundingAccount(data.instantFunds!!.parentWalletFinancialInstrumentId, account)

            // Skipping verification keeps the known shortfall from triggering another
            // instant-funds fetch; the funding details now cover it.
            initiateTransaction(true, walletFundingAccount)
        }
    }

    /**
     * After the minimum-limit dialog, the user must choose the amount again. The grid resets to
     * the canned amounts plus a zero Custom tile, and both the sheet and the dialog close.
     */
    fun onConfirmMinimumLoadLimit() {
        _state.update { state ->
            val data = state.asData()
            data.copy(
                amounts = cannedAmounts.add(SelectableAmount.Custom(BigDecimal.ZERO)),
                selectedAmount = null,
                bottomSheetInfo = null,
                dialog = null
            )
        }
    }

    /**
     * Navigation is queued before the sheet is dismissed; both happen in the same coroutine.
     */
    fun onAddInstantFunds() {
        viewModelScope.launch {
            emitUiEvent(Event.NavigateToAddInstantFund)
            dismissBottomSheet()
        }
    }

    fun dismissBottomSheet() {
        _state.update { state ->
            val data = state.asData()
            data.copy(bottomSheetInfo = null)
        }
    }

    /**
     * Only the SelectInstantFunds sheet tracks a selection; if another sheet or none is showing,
     * the safe cast yields null and bottomSheetInfo becomes null.
     */
    fun onInstantFundsItemSelected(item: InstantFundItem) {
        _state.update { state ->
            val data = state.asData()
            data.copy(bottomSheetInfo = (data.bottomSheetInfo as? BottomSheetInfo.SelectInstantFunds)?.copy(selectedId = item.id))
        }
    }

    /**
     * Shows progress with no sheet, then asks the repository for funding options for the
     * shortfall. On a successful response the funds are stored even when no sheet results, because
     * onConfirmInstantFund and onThreeDSResult look accounts up there. A failure response becomes
     * the source error label, so the next CTA tap only shakes until the source or amount changes.
     */
    private fun fetchInstantFunds(
        sourceAccount: AccountDTO,
        amountDifference: BigDecimal,
        type: InstantFundsType
    ) {
        _state.update { state ->
            state.asData().copy(
                requestInProgress = true,
                bottomSheetInfo = null
            )
        }

        viewModelScope.launch {
            repository.getInstantFunds(amountDifference, type)
                .onFailure { error ->
                    loge("Error fetching instant funds. Reason: ${error.message}")
                    // A transport failure shows a generic toast and leaves the previous
                    // instantFunds untouched.
                    emitUiEvent(
                        Event.ShowErrorToast(
                            UiMessage(R.string.money_v2_general_error)
                        )
                    )

                    _state.update { state ->
                        state.asData().copy(requestInProgress = false)
                    }
                }.onSuccess { response ->
                    when (response) {
                        is InstantFundsResponse.Success -> {
                            val instantFunds = response.instantFunds
                            // Assigned in every branch below; no sheet is shown when a
                            // WALLET_SHORT_ALL fetch returns no items.
                            var bottomSheetInfo: BottomSheetInfo?

                            if (type == InstantFundsType.INSTANT_UPGRADE_MOVE_MONEY) {
                                MoneyMoveAnalytics.getFundsInstantlyBottomSheetViewed(analytics)
                            }

                            // The first item is marked by fromAccount's second argument and also
                            // becomes selectedId, so confirming without tapping an item uses it.
                            if (instantFunds.items.isNotEmpty()) {
                                val instantFundItems = instantFunds.items.mapIndexed { index, accountDTO ->
                                    InstantFundItem.fromAccount(accountDTO, index == 0)
                                }.toImmutableList()

                                if (type == InstantFundsType.WALLET_SHORT_ALL) {
                                    MoneyMoveAnalytics.walletShortBottomSheetViewedEvent(analytics)
                                }

                                bottomSheetInfo = BottomSheetInfo.SelectInstantFunds(
                                    title = instantFunds.title,
                                    message = instantFunds.message,
                                    primaryCtaText = instantFunds.primaryCtaText,
                                    secondaryCtaText = instantFunds.secondaryCtaText,
                                    loading = false,
                                    items = instantFundItems,
                                    selectedId = instantFundItems.first().id,
                                    shortAmount = amountDifference
                                )
                            } else if (type == InstantFundsType.INSTANT_UPGRADE_MOVE_MONEY) {
                                // With no items for an instant upgrade, the user is offered a way
                                // to add a card instead; onAddInstantFunds handles the primary
                                // action.
                                bottomSheetInfo = BottomSheetInfo.AddInstantFundsCard(
                                    title = instantFunds.title,
                                    message = instantFunds.message,
                                    primaryCtaText = instantFunds.primaryCtaText,
                                    secondaryCtaText = instantFunds.secondaryCtaText,
                                    loading = false
                                )
                            } else {
                                loge("Instant funds is empty")
                                emitUiEvent(
                                    Event.ShowErrorToast(
                                        UiMessage(R.string.money_v2_general_error)
                                    )
                                )
                                bottomSheetInfo = null
                            }

                            _state.update { state ->
                                state.asData().copy(
                                    requestInProgress = false,
                                    instantFunds = instantFunds,
                                    bottomSheetInfo = bottomSheetInfo
                                )
                            }
                        }
                        is InstantFundsResponse.Failure -> {
                            logw("Instant funds request failed. Reason: ${response.message}")
                            // Unlike the transport failure, this is reported to analytics against
                            // the source account.
                            logApiError(sourceAccount, response.message)

                            _state.update { state ->
                                state.asData().copy(
                                    requestInProgress = false,
                                    selectedSourceErrorLabel = UiMessage(response.message)
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns null, meaning no error, when there is no source, when the source is a
     * PrepaidParentAccount whose shortfall goes through instant funds instead, when no amount is
     * chosen, or when hasSufficientFunds accepts the amount. Any other case logs an analytics
     * event, triggers haptics and returns the insufficient-funds message. Those side effects run
     * inside the _state.update lambdas that call it.
     */
    fun getSelectedSourceErrorLabel(
        selectedSourceAccount: AccountDTO?,
        selectedAmount: SelectableAmount?,
    ): UiMessage? {
        return when {
            selectedSourceAccount == null ||
                selectedSourceAccount is AccountDTO.PrepaidParentAccount ||
                selectedAmount == null ||
                selectedSourceAccount.hasSufficientFunds(selectedAmount.amount) -> null
            else -> {
                logInsufficientFundsError(selectedSourceAccount)

                // Run haptics feedback only when an error label is available
                emitUiEvent(Event.RunHapticsFeedback)

                UiMessage(R.string.money_v2_insufficient_funds_message)
            }
        }
    }

    /**
     * Closes whichever dialog is open without touching selections.
     */
    fun dismissDialog() {
        _state.update { state ->
            val data = state.asData()
            data.copy(dialog = null)
        }
    }

    /**
     * True for every account that is not a PrepaidParentAccount. For a prepaid parent it compares
     * against the eligible balance inclusively: an eligible balance of 30 covers exactly 30 but
     * not 30.01.
     */
    private fun AccountDTO.hasEnoughFunds(amountDifference: BigDecimal): Boolean =
        this !is AccountDTO.PrepaidParentAccount || amountDifference <= eligibleBalance.value

    /**
     * The destination's child card wins over the source's: if both are FamilyBalance accounts with
     * a childCardId, the destination's id is returned. Null means no picture can be attached.
     */
    private fun resolveCardId(state: State): Int? {
        val data = state.asData()
        return listOfNotNull(
            (data.selectedDestinationAccount as? AccountDTO.FamilyBalance)?.let { familyBalance ->
                familyBalance.childCardId?.toInt()
            },
            (data.selectedSourceAccount as? AccountDTO.FamilyBalance)?.let { familyBalance ->
                familyBalance.childCardId?.toInt()
            }
        ).firstOrNull()
    }

    /**
     * Throws ClassCastException outside Data, so every caller assumes the screen has loaded.
     */
    private fun State.asData() = this as State.Data

    /**
     * Fixed analytics payload with an empty fundsType, sent whenever getSelectedSourceErrorLabel
     * produces a label.
     */
    private fun logInsufficientFundsError(account: AccountDTO) {
        MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
            analytics = analytics,
            flowType = "move",
            financialInstrumentId = account.id,
            fundsType = "",
            errorType = "insufficient_funds",
            errorMessage = "Insufficient funds"
        )
    }

    /**
     * No caller in this class passes errorCode, so errorType is sent empty and only the message
     * differs.
     */
    private fun logApiError(
        account: AccountDTO,
        errorMessage: String,
        errorCode: String = ""
    ) {
        MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
            analytics = analytics,
            flowType = "move",
            financialInstrumentId = account.id,
            fundsType = "",
            errorType = errorCode,
            errorMessage = errorMessage
        )
    }

    /**
     * Launches on viewModelScope so it can be called from non-suspending code, including inside
     * _state.update lambdas; the UI receives the event through state's combine.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * The UI calls this with the id of an event once it has handled it, so that event stops
     * appearing in state.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each log helper appends the MoneyMoveFlow move tag to the caller's params under this class's
     * TAG.
     */
    private fun logi(message: String, params: Map<String, Any> = emptyMap()) {
        GLLog.i(TAG, message, params + LogTag.MoneyMoveFlow.move())
    }

    private fun logd(message: String, params: Map<String, Any> = emptyMap()) {
        GLLog.d(TAG, message, params + LogTag.MoneyMoveFlow.move())
    }

    private fun logw(message: String, params: Map<String, Any> = emptyMap()) {
        GLLog.w(TAG, message, params + LogTag.MoneyMoveFlow.move())
    }

    private fun loge(message: String, params: Map<String, Any> = emptyMap()) {
        GLLog.e(TAG, message, params + LogTag.MoneyMoveFlow.move())
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(
            @Assisted("childId") childId: String,
            @Assisted("sourceRuleId") sourceRuleId: String,
            @Assisted("operationDirection") operationDirection: String,
            @Assisted savedStateHandle: SavedStateHandle
        ): MoveMoneyViewModel
    }

    /**
     * The saved-state keys are shared by the mirroring in state and the restore in loadInfo, so
     * renaming one loses values saved under the old key.
     */
    companion object {
        private const val TAG = "MoveMoneyViewModel"
        private const val KEY_NOTE = "saved-state:key:note"
        private const val KEY_PICTURE_INFO = "saved-state:key:picture-info"
    }
}
