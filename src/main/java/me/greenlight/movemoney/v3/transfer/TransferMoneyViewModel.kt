/*
 * Runs a money-transfer screen: it loads screen details from the repository, keeps a Loading,
 * Error, Ineligible or Loaded state in a private flow, and merges it with one-shot UI events into
 * the public state. User actions replace the Loaded state with a copy. These actions are choosing
 * an amount, choosing the source and destination accounts, adding a note or picture, and
 * confirming. Each copy carries source and destination errors and a list of disclaimers recomputed
 * from the current selection. The confirm action checks the selection in a fixed order and then
 * submits the transfer. Most handlers cast the state to Loaded, so they must only be called after
 * loading has succeeded.
 */
package me.greenlight.movemoney.v3.transfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import me.greenlight.common.extensions.isZero
import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.amountgrid.cannedAmounts
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.data.FundsType
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO.Account
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO.Disclaimer
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO.Section
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO.SubmitTransferResponse
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO.SuccessStatus
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO.SummaryResponse
import me.greenlight.movemoney.v3.transfer.selectaccount.AccountRole
import me.greenlight.movemoney.v3.transfer.selectaccount.AccountsSection
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectableAccount
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * Repository and analytics are injected. The intent and target user id are supplied per screen
 * through Factory and are passed unchanged to the screen-details request.
 */
class TransferMoneyViewModel @AssistedInject constructor(
    private val repository: TransferMoneyRepository,
    private val analytics: Analytics,
    @Assisted("intent") private val intent: TransferIntent?,
    @Assisted("targetUserId") private val targetUserId: String?,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Derived in getTransactionType from the isExternal flags of the two selected accounts.
     * Internal and Deposit decide whether the transfer-limit and deposit-limit disclaimers are
     * checked.
     */
    private enum class TransactionType {
        Withdrawal,
        Internal,
        Deposit,
        Unknown
    }

    /**
     * Wraps the injected analytics for the transfer-specific error events sent from submission,
     * source-error and disclaimer code below.
     */
    private val transferAnalytics = TransferAnalytics(analytics)
    /**
     * Holds one-shot events such as navigation, toasts, haptics and shake animations. Its event
     * flow is combined into state, and clearEvent removes an event by id once it has been handled.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * Assisted factory that creates the view model with the per-screen intent, target user id and
     * SavedStateHandle. The string qualifiers tell apart the two nullable parameters of the
     * constructor.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(
            @Assisted("intent") intent: TransferIntent?,
            @Assisted("targetUserId") targetUserId: String?,
            @Assisted savedStateHandle: SavedStateHandle
        ): TransferMoneyViewModel
    }

    /**
     * Single writable source of truth for the screen. It starts as Loading with an empty page
     * title and no event, which is also the initial value of the public state below.
     */
    private val _state: MutableStateFlow<TransferMoneyState> = MutableStateFlow(TransferMoneyState.Loading("", null))

    /**
     * Fields derived from other state are recomputed here on every emission of either flow:
     * ctaEnabled, addPictureButtonVisible and footerDisclaimerText. Whatever `_state` holds for
     * them is overwritten. WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the
     * last collector leaves, so a brief unsubscribe does not restart it.
     */
    val state: StateFlow<TransferMoneyState> =
        combine(_state, uiEventQueue.event) { state, event ->
            val transferMoneyEvent = event as? TransferMoneyEvent
            // Only Loaded gets recomputed fields. The other three states just carry the latest
            // event, which becomes null when the queue holds an event that is not a
            // TransferMoneyEvent.
            when (state) {
                is TransferMoneyState.Loaded -> state.copy(
                    uiEvent = transferMoneyEvent,
                    ctaEnabled = ctaEnabled(state.disclaimers),
                    addPictureButtonVisible = resolveCardId(state) != null,
                    footerDisclaimerText = getFooterDisclaimerText(state)
                )
                is TransferMoneyState.Error -> state.copy(uiEvent = transferMoneyEvent)
                is TransferMoneyState.Ineligible -> state.copy(uiEvent = transferMoneyEvent)
                is TransferMoneyState.Loading -> state.copy(uiEvent = transferMoneyEvent)
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            _state.value
        )

    /**
     * Loading starts as soon as the view model is created, so the first collected state is Loading
     * until the request finishes.
     */
    init {
        loadInfo()
    }

    /**
     * Drops back to Loading before reloading, so the previous Error or Loaded content is replaced
     * immediately.
     */
    fun onRefreshClicked() {
        _state.update {
            TransferMoneyState.Loading("", null)
        }
        loadInfo()
    }

    /**
     * Failure becomes an Error state. An Ineligible summary becomes an Ineligible state with an
     * empty page title. A detail summary becomes a Loaded state with nothing selected, after which
     * any preselected ids are applied through the normal selection path, so errors and disclaimers
     * are computed as if the user had picked them.
     */
    private fun loadInfo() {
        viewModelScope.launch {
            repository.getScreenDetails(intent, targetUserId)
                .onFailure { reason ->
                    GLLog.e(TAG, "Error loading transfer money info. Reason: $reason")
                    _state.update {
                        TransferMoneyState.Error("", null)
                    }
                }
                .onSuccess { summary ->
                    when (summary) {
                        is SummaryResponse.Ineligible -> {
                            GLLog.w(TAG, "User is ineligible to transfer money")
                            _state.update {
                                TransferMoneyState.Ineligible(
                                    pageTitle = "",
                                    uiEvent = null,
                                    title = summary.title,
                                    subtitle = summary.subtitle,
                                    body = summary.body,
                                    highlightedPhoneNumber = summary.highlightedPhoneNumber,
                                    cta = summary.cta
                                )
                            }
                        }
                        is SummaryResponse.SummaryDetail -> {
                            // These lookups only feed the initial disclaimer calculation. The
                            // Loaded state still starts with both selections null until the
                            // preselection calls at the end set them.
                            val sourceAccount = summary.selectedSourceId?.let {
                                find(summary.sourceSections, it)
                            }
                            val destinationAccount = summary.selectedDestinationId?.let {
                                find(summary.destinationSections, it)
                            }

                            // With a null amount every amount-dependent check returns null. Only
                            // the accounts' own disclaimers and the withdrawal disclaimer can
                            // appear, and they alone decide the initial ctaEnabled.
                            val disclaimers = calculateDisclaimers(
                                amount = null,
                                sourceAccount = sourceAccount,
                                destinationAccount = destinationAccount
                            )

                            // The amount list is the canned amounts with a Custom entry of zero
                            // appended, which acts as the "Other" tile opening the keypad.
                            _state.update {
                                TransferMoneyState.Loaded(
                                    pageTitle = summary.pageTitle,
                                    uiEvent = null,
                                    amounts = cannedAmounts.add(SelectableAmount.Custom(BigDecimal.ZERO)).toPersistentList(),
                                    selectedAmount = null,
                                    selectedSourceAccount = null,
                                    sourceSelectable = summary.sourceSelectable,
                                    sourcePageTitle = summary.sourcePageTitle,
                                    sourceAccountError = null,
                                    selectedDestinationAccount = null,
                                    destinationSelectable = summary.destinationSelectable,
                                    destinationPageTitle = summary.destinationPageTitle,
                                    destinationAccountError = null,
                                    unselectedBalanceText = summary.unselectedBalanceText,
                                    note = null,
                                    pictureInfo = null,
                                    ctaText = summary.ctaText,
                                    ctaEnabled = ctaEnabled(disclaimers),
                                    submitRequestInProgress = false,
                                    sourceAccountSections = summary.sourceSections.toImmutableList(),
                                    destinationAccountSections = summary.destinationSections.toImmutableList(),
                                    addNoteCtaText = summary.addNoteCtaText,
                                    keypadPageTitle = summary.keypadPageTitle,
                                    keypadCtaText = summary.keypadCtaText,
                                    keypadAllowedAmount = summary.keypadAllowedAmount,
                                    disclaimerTextInstantLoad = summary.disclaimerTextInstantLoad,
                                    disclaimerTextGoodFundsLoad = summary.disclaimerTextGoodFundsLoad,
                                    disclaimerTextWithdrawal = summary.disclaimerTextWithdrawal,
                                    dialog = null,
                                    disclaimers = disclaimers,
                                    addPictureButtonVisible = false,
                                    footerDisclaimerText = null
                                )
                            }

                            // Apply the preselected accounts
                            summary.selectedSourceId?.let { onAccountSelected(it, AccountRole.Source) }
                            // Runs after the Loaded state is set because onAccountSelected casts
                            // to Loaded and searches its sections. Destination goes second, so it
                            // can clear a source that has the same id or is also external. An id
                            // that is not found is only logged.
                            summary.selectedDestinationId?.let { onAccountSelected(it, AccountRole.Destination) }
                        }
                    }
                }
        }
    }

    /**
     * Flattens all sections and returns the first account with a matching id, or null when none
     * matches. This includes the case of empty sections.
     */
    private fun find(sections: List<Section>, accountId: String): Account? {
        val items = sections.flatMap { section -> section.items }
        return items.find { it.id == accountId }
    }

    /**
     * The Custom tile opens the keypad and leaves the state unchanged. Any other tile becomes the
     * selection at once, with the source error and disclaimers recomputed for its amount.
     */
    fun onAmountClicked(selectedAmount: SelectableAmount) {
        when (selectedAmount) {
            is SelectableAmount.Custom -> {
                // The Custom tile is reported with the fixed label "Other" instead of an amount.
                MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, "Other")

                val loadedState = _state.value.asLoaded()
                // The keypad starts from the amount held by the Custom tile, with a minimum of
                // zero and an empty minimum-limit message. Only the first Amount disclaimer, if
                // any, is passed along.
                emitUiEvent(
                    TransferMoneyEvent.NavigateToKeypad(
                        initialAmount = selectedAmount.amount,
                        minimumAmount = BigDecimal.ZERO,
                        minLoadLimitErrorMessage = "",
                        keypadTitle = loadedState.keypadPageTitle,
                        keypadCtaText = loadedState.keypadCtaText,
                        maxAllowedAmount = loadedState.keypadAllowedAmount,
                        disclaimer = loadedState.disclaimers.firstOrNull {
                            it is Disclaimer.Amount
                        }
                    )
                )
            }
            else -> {
                MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, selectedAmount.amount.toString())

                val loaded = _state.value.asLoaded()
                // forceCheck is true only when a source is selected. Example: source balance 20
                // and amount 50 gives the insufficient-funds message. With no source, the account
                // matches the stored null selection and the existing error is kept, so no "select
                // a balance" message appears yet.
                val error = sourceAccountError(
                    account = loaded.selectedSourceAccount,
                    forceCheck = loaded.selectedSourceAccount != null,
                    selectedAmount = selectedAmount,
                    ignoreSelectAccountError = false
                )

                // The copy starts from the snapshot read above, not from the lambda's argument.
                // The amount list is reset to the canned amounts plus a zero Custom tile, which
                // drops any custom value shown there.
                _state.update {
                    loaded.copy(
                        amounts = cannedAmounts.add(SelectableAmount.Custom(BigDecimal.ZERO)),
                        selectedAmount = selectedAmount,
                        sourceAccountError = error,
                        disclaimers = calculateDisclaimers(
                            amount = selectedAmount.amount,
                            sourceAccount = loaded.selectedSourceAccount,
                            destinationAccount = loaded.selectedDestinationAccount
                        )
                    )
                }

                // Triggers one haptic event only when the new source error is non-null.
                runHapticIfAnyNotNull(error)
            }
        }
    }

    /**
     * Handles the keypad result for the Custom tile, turning the entered amount into a selection
     * and recomputing the source error and disclaimers from it.
     */
    fun onCustomAmountEntered(amountEntered: BigDecimal) {
        _state.update { currentState ->
            val loadedState = currentState.asLoaded()

            val amount = SelectableAmount.Custom(amountEntered)
            // Zero entered while the Custom tile was selected clears the selection. Zero entered
            // while a canned amount (or nothing) was selected keeps that selection. Any other
            // amount uses the value from getSelectedCannedAmount on the new Custom entry.
            val selectedCannedAmount = if (amountEntered.isZero() && loadedState.selectedAmount is SelectableAmount.Custom) {
                null
            } else if (amountEntered.isZero()) {
                loadedState.selectedAmount
            } else {
                amount.getSelectedCannedAmount()
            }

            // Whatever selection was chosen drives the amount list, the source error and the
            // disclaimers. A null selection removes every amount-dependent disclaimer.
            loadedState.copy(
                amounts = amount.getCannedAmounts(selectedCannedAmount),
                selectedAmount = selectedCannedAmount,
                sourceAccountError = sourceAccountError(
                    account = loadedState.selectedSourceAccount,
                    forceCheck = loadedState.selectedSourceAccount != null,
                    selectedAmount = selectedCannedAmount,
                    ignoreSelectAccountError = false
                ),
                disclaimers = calculateDisclaimers(
                    amount = selectedCannedAmount?.amount,
                    sourceAccount = loadedState.selectedSourceAccount,
                    destinationAccount = loadedState.selectedDestinationAccount
                )
            )
        }
    }

    /**
     * Opens account selection for the source role.
     */
    fun onFromClicked() {
        navigateToSelectAccount(AccountRole.Source)
    }

    /**
     * Opens account selection for the destination role.
     */
    fun onToClicked() {
        navigateToSelectAccount(AccountRole.Destination)
    }

    /**
     * Builds the selection screen for one role from that role's page title and sections. Each
     * account is mapped to its id plus the title, subtitle, badge and image from its
     * selectionScreen data. Section order and account order are kept as loaded.
     */
    private fun navigateToSelectAccount(
        accountRole: AccountRole
    ) {
        val loadedState = _state.value.asLoaded()

        val screenTitle = when (accountRole) {
            AccountRole.Source -> loadedState.sourcePageTitle
            AccountRole.Destination -> loadedState.destinationPageTitle
        }

        val accounts = when (accountRole) {
            AccountRole.Source -> loadedState.sourceAccountSections
            AccountRole.Destination -> loadedState.destinationAccountSections
        }

        emitUiEvent(TransferMoneyEvent.NavigateSelectAccount(
            title = screenTitle,
            accountRole = accountRole,
            accountSections = accounts.map { section ->
                AccountsSection(
                    title = section.title,
                    accounts = section.items.map { account ->
                        SelectableAccount(
                            id = account.id,
                            title = account.selectionScreen.title,
                            subtitle = account.selectionScreen.subtitle,
                            badge = account.selectionScreen.badge,
                            image = account.selectionScreen.image
                        )
                    }
                )
            }
        ))
    }

    /**
     * Passes the current note, possibly null, so the note screen can start from it.
     */
    fun onNoteClicked() {
        val loaded = _state.value.asLoaded()
        emitUiEvent(TransferMoneyEvent.NavigateAddNote(loaded.note))
    }

    /**
     * The result goes through orNullIf with an isBlank predicate, which is the test for discarding
     * empty or whitespace-only input instead of storing it as a note.
     */
    fun onNoteResult(note: String) {
        _state.update { currentState ->
            currentState.asLoaded().copy(
                note = note.orNullIf {
                    it.isBlank()
                }
            )
        }
    }

    /**
     * The non-null assertion relies on this handler being reachable only while
     * addPictureButtonVisible is true, which state sets exactly when resolveCardId returns
     * non-null. Otherwise it throws a NullPointerException.
     */
    fun onPictureClicked() {
        val loaded = _state.value.asLoaded()

        emitUiEvent(
            TransferMoneyEvent.NavigateAddPicture(
                cardId = resolveCardId(loaded)!!,
                currentPictureInfo = loaded.pictureInfo
            )
        )
    }

    /**
     * A null result clears any picture that was attached before.
     */
    fun onPictureResult(pictureInfo: PictureInfo?) {
        _state.update { currentState ->
            currentState.asLoaded().copy(
                pictureInfo = pictureInfo
            )
        }
    }

    /**
     * Checks run in a fixed order: a missing amount shows a dialog. Missing accounts or any
     * account error show error labels. An amount over the withdrawal limit shakes the disclaimer.
     * Only when every check passes is the transfer submitted. Smart casts make amount and both
     * accounts non-null in the later branches.
     */
    fun onCtaClicked() {
        val loaded = _state.value.asLoaded()
        val amount = loaded.selectedAmount
        val sourceAccount = loaded.selectedSourceAccount
        val destinationAccount = loaded.selectedDestinationAccount

        // forceCheck is true, so both errors are recomputed from the current selection, and a
        // missing account yields the "select a balance" message. Example: source balance 30 with
        // amount 40 yields insufficient funds even if no error was stored.
        val sourceAccountError = sourceAccountError(account = sourceAccount, forceCheck = true, selectedAmount = amount, ignoreSelectAccountError = false)
        val destinationAccountError = destinationAccountError(account = destinationAccount, forceCheck = true, ignoreSelectAccountError = false)

        // True when either recomputed message is non-null, such as insufficient funds on a
        // selected source.
        val operationFailed = sourceAccountError != null || destinationAccountError != null

        when {
            // The amount check comes first, so with no amount chosen no account errors are written
            // even if accounts are missing too.
            amount == null -> {
                _state.update { currentState ->
                    val loadedState = currentState.asLoaded()
                    loadedState.copy(
                        dialog = TransferMoneyState.AmountNotSelectedDialog(
                            title = UiMessage(R.string.transfer_money_dialog_select_amount_title),
                            description = UiMessage(R.string.transfer_money_dialog_select_amount_message),
                            ctaText = UiMessage(R.string.transfer_money_dialog_cta_ok_button_text)
                        )
                    )
                }
                emitUiEvent(TransferMoneyEvent.RunHapticsFeedback)
            }
            // The recomputed errors are written to state only in this branch. In the other
            // branches the stored errors are left as they were.
            sourceAccount == null || destinationAccount == null || operationFailed -> {
                _state.update { currentState ->
                    currentState.asLoaded().copy(
                        sourceAccountError = sourceAccountError,
                        destinationAccountError = destinationAccountError
                    )
                }
                emitUiEvent(TransferMoneyEvent.ErrorLabelShakeAnimation)
            }
            // Example: an external BANK_ACCOUNT destination with a maximum withdrawal of 500 and
            // an amount of 600 only shakes the disclaimer. An amount of exactly 500 goes on to
            // submission.
            amountExceedsWithdrawalLimit(amount.amount, destinationAccount) -> {
                emitUiEvent(TransferMoneyEvent.WithdrawalDisclaimerShakeAnimation)
            }
            else -> {
                submitTransaction(amount.amount, sourceAccount, destinationAccount, loaded.note, loaded.pictureInfo)
            }
        }
    }

    /**
     * Clears whichever dialog is shown, currently only the amount-not-selected dialog.
     */
    fun dismissDialog() {
        _state.update { currentState ->
            currentState.asLoaded().copy(
                dialog = null
            )
        }
    }

    /**
     * Sends the transfer and turns the outcome into toasts and, for completed or still-processing
     * transfers, a finished result that carries the account titles.
     */
    private fun submitTransaction(
        selectedAmount: BigDecimal,
        sourceAccount: Account,
        destinationAccount: Account,
        note: String?,
        pictureInfo: PictureInfo?
    ) {
        // The in-progress flag is set synchronously before the request starts. Both outcome paths
        // below reset it before emitting their events.
        _state.update { currentState ->
            currentState.asLoaded().copy(
                submitRequestInProgress = true
            )
        }
        viewModelScope.launch {
            // Computed on the coroutine right before the request. It can be null for external
            // destinations or amounts above both funds limits.
            val fundsType = fundsType(selectedAmount, sourceAccount, destinationAccount)
            repository.submitTransfer(
                amount = selectedAmount,
                sourceAccount = sourceAccount,
                destinationAccount = destinationAccount,
                fundsType = fundsType,
                note = note,
                pictureUuid = pictureInfo?.uuid
            ).onFailure { reason ->
                GLLog.e(TAG, "Error submitting transfer. Reason: $reason")
                // Failures are reported with the throwable's message, or "Unknown error" when it
                // has none.
                transferAnalytics.trackTransferApiError(
                    amount = selectedAmount,
                    sourceAccount = sourceAccount,
                    destinationAccount = destinationAccount,
                    errorMessage = reason.message ?: "Unknown error"
                )

                _state.update { currentState ->
                    currentState.asLoaded().copy(
                        submitRequestInProgress = false
                    )
                }

                // Network or request failures always show the generic error string, not a server
                // message.
                emitUiEvent(
                    TransferMoneyEvent.ShowToast(
                        type = ToastType.Error,
                        message = UiMessage(R.string.transfer_money_generic_error)
                    )
                )
            }
                .onSuccess { submitTransferResponse ->
                    _state.update { currentState ->
                        currentState.asLoaded().copy(
                            submitRequestInProgress = false
                        )
                    }

                    // Only COMPLETED and the three in-flight statuses emit a FinishedResult. The
                    // failure statuses show an error toast and leave the user on the screen with
                    // the form intact.
                    when (submitTransferResponse) {
                        is SubmitTransferResponse.Success -> {
                            when (submitTransferResponse.status) {
                                SuccessStatus.COMPLETED -> {
                                    emitUiEvent(
                                        TransferMoneyEvent.ShowToast(
                                            type = ToastType.Success,
                                            message = UiMessage(submitTransferResponse.message)
                                        )
                                    )

                                    emitUiEvent(
                                        TransferMoneyEvent.FinishedResult(
                                            MoveMoneyResult.Success(
                                                amount = selectedAmount,
                                                from = sourceAccount.selectionScreen.title,
                                                to = destinationAccount.selectionScreen.title,
                                                message = submitTransferResponse.message
                                            )
                                        )
                                    )
                                }
                                // These statuses count as accepted: the server message is shown as
                                // an info toast, and the result is Info instead of Success.
                                SuccessStatus.PENDING, SuccessStatus.PROCESSING, SuccessStatus.UNDER_REVIEW -> {
                                    GLLog.w(TAG, "Transfer is in ${submitTransferResponse.status} status")
                                    emitUiEvent(
                                        TransferMoneyEvent.ShowToast(
                                            type = ToastType.Info,
                                            message = UiMessage(submitTransferResponse.message)
                                        )
                                    )

                                    emitUiEvent(
                                        TransferMoneyEvent.FinishedResult(
                                            MoveMoneyResult.Info(
                                                amount = selectedAmount,
                                                from = sourceAccount.selectionScreen.title,
                                                to = destinationAccount.selectionScreen.title,
                                                message = submitTransferResponse.message
                                            )
                                        )
                                    )
                                }
                                // These statuses are reported to analytics like an API error,
                                // using the server message as the error text.
                                SuccessStatus.REJECTED,
                                SuccessStatus.CONTINGENCY_THROWN,
                                SuccessStatus.CANCELED,
                                SuccessStatus.FAILED -> {
                                    GLLog.e(TAG, "Transfer is in ${submitTransferResponse.status} status")
                                    transferAnalytics.trackTransferApiError(
                                        amount = selectedAmount,
                                        sourceAccount = sourceAccount,
                                        destinationAccount = destinationAccount,
                                        errorMessage = submitTransferResponse.message
                                    )

                                    emitUiEvent(
                                        TransferMoneyEvent.ShowToast(
                                            type = ToastType.Error,
                                            message = UiMessage(submitTransferResponse.message)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Transfers to an external destination have no funds type. Otherwise the instant limit is
     * checked before the good-funds limit, both inclusive. Example: instant 100, good 1000: amount
     * 50 gives INSTANT_FUNDS, 500 gives GOOD_FUNDS, 2000 gives null. A null destination counts as
     * not external.
     */
    private fun fundsType(
        selectedAmount: BigDecimal,
        sourceAccount: Account,
        destinationAccount: Account?
    ): FundsType? {
        val destinationIsExternal = destinationAccount?.isExternal == true

        return if (destinationIsExternal) {
            // No funds type for transfers to an external account
            null
        } else {
            val instantFundsLimit = sourceAccount.instantFundsLimit
            val goodFundsLimit = sourceAccount.goodFundsLimit

            when {
                instantFundsLimit != null && selectedAmount <= instantFundsLimit.amount.value -> FundsType.INSTANT_FUNDS
                goodFundsLimit != null && selectedAmount <= goodFundsLimit.amount.value -> FundsType.GOOD_FUNDS
                else -> {
                    // No match for instant and good funds types
                    null
                }
            }
        }
    }

    /**
     * Recomputes the error only when the given account differs (by equals) from the stored source
     * or forceCheck is set, otherwise it returns the stored error. It reads _state.value, so
     * inside an update lambda it sees the current state. A missing account gives "select a
     * balance" unless ignoreSelectAccountError is set. A balance below the amount gives
     * insufficient funds and fires an analytics event.
     */
    private fun sourceAccountError(
        account: Account?,
        forceCheck: Boolean,
        selectedAmount: SelectableAmount?,
        ignoreSelectAccountError: Boolean
    ): UiMessage? {
        val loaded = _state.value.asLoaded()

        return when {
            loaded.selectedSourceAccount != account || forceCheck -> {
                when {
                    account == null && !ignoreSelectAccountError -> UiMessage(R.string.transfer_money_select_a_balance_message)
                    // An account with no balance never produces the insufficient-funds message.
                    // The comparison is strict, so a balance of 25 with an amount of 25 passes.
                    selectedAmount != null && account?.balance != null && account.balance.value < selectedAmount.amount -> {
                        transferAnalytics.trackInsufficientFundsError(account)
                        UiMessage(R.string.transfer_money_insufficient_funds_message)
                    }
                    else -> null
                }
            }
            else -> loaded.sourceAccountError
        }
    }

    /**
     * Same change-or-force rule as the source check, but the only possible message is "select a
     * balance", returned for a missing account unless ignoreSelectAccountError is set.
     */
    private fun destinationAccountError(account: Account?, forceCheck: Boolean, ignoreSelectAccountError: Boolean): UiMessage? {
        val loaded = _state.value.asLoaded()

        return when {
            loaded.selectedDestinationAccount != account || forceCheck -> {
                when {
                    account == null && !ignoreSelectAccountError -> UiMessage(R.string.transfer_money_select_a_balance_message)
                    else -> null
                }
            }
            else -> loaded.destinationAccountError
        }
    }

    /**
     * Entry point for a selection result and for the preselected ids at load. The id is searched
     * only in the sections of the given role, and an unknown id leaves the state unchanged apart
     * from a log line.
     */
    fun onAccountSelected(accountId: String, accountRole: AccountRole) {
        val loadedState = _state.value.asLoaded()

        val account = when (accountRole) {
            AccountRole.Source -> find(loadedState.sourceAccountSections, accountId)
            AccountRole.Destination -> find(loadedState.destinationAccountSections, accountId)
        }

        when {
            account == null -> GLLog.e(TAG, "Unable to find account id $accountId")
            accountRole == AccountRole.Source -> onSourceAccountSelected(account)
            accountRole == AccountRole.Destination -> onDestinationAccountSelected(account)
        }
    }

    /**
     * Sets a new source and keeps the destination consistent with it. Both error checks pass
     * ignoreSelectAccountError, so selecting never shows a "select a balance" message. Reselecting
     * the same account keeps its stored error. A different account is checked against the selected
     * amount.
     */
    private fun onSourceAccountSelected(
        sourceAccount: Account
    ) {
        val loaded = _state.value.asLoaded()

        val newSourceAccountError = sourceAccountError(
            account = sourceAccount,
            forceCheck = false,
            selectedAmount = loaded.selectedAmount,
            ignoreSelectAccountError = true
        )

        // Only remove destination account if it equals the new selected account, or both accounts are external
        val newDestinationAccount = if (loaded.selectedDestinationAccount?.id == sourceAccount.id ||
            (loaded.selectedDestinationAccount?.isExternal == true && sourceAccount.isExternal)
        ) {
            // Example: the destination is an external bank and the user picks an external source,
            // so the destination is cleared. Its error then becomes null, because the null account
            // counts as changed but the select message is suppressed.
            null
        } else {
            loaded.selectedDestinationAccount
        }
        val newDestinationAccountError = destinationAccountError(
            account = newDestinationAccount,
            forceCheck = false,
            ignoreSelectAccountError = true
        )

        // The copy is built from the snapshot taken at the start, and the disclaimers use the
        // possibly cleared destination.
        _state.update {
            loaded.copy(
                selectedSourceAccount = sourceAccount,
                sourceAccountError = newSourceAccountError,
                selectedDestinationAccount = newDestinationAccount,
                destinationAccountError = newDestinationAccountError,
                disclaimers = calculateDisclaimers(
                    amount = loaded.selectedAmount?.amount,
                    sourceAccount = sourceAccount,
                    destinationAccount = newDestinationAccount
                )
            )
        }

        // One haptic event is sent if either resulting error is non-null.
        runHapticIfAnyNotNull(newSourceAccountError, newDestinationAccountError)
    }

    /**
     * Mirror of the source handler: it sets the destination and clears the source when the ids
     * match or both accounts are external. Errors are recomputed with the select message
     * suppressed.
     */
    private fun onDestinationAccountSelected(destinationAccount: Account) {
        val loaded = _state.value.asLoaded()

        val newDestinationAccountError = destinationAccountError(
            account = destinationAccount,
            forceCheck = false,
            ignoreSelectAccountError = true
        )

        // Only remove source account if it equals the new selected account, or both accounts are external
        val newSourceAccount = if (loaded.selectedSourceAccount?.id == destinationAccount.id ||
            (loaded.selectedSourceAccount?.isExternal == true && destinationAccount.isExternal)
        ) {
            // Clearing the source here makes its recomputed error null, since the account changed
            // and ignoreSelectAccountError is true.
            null
        } else {
            loaded.selectedSourceAccount
        }
        val newSourceAccountError = sourceAccountError(
            account = newSourceAccount,
            forceCheck = false,
            selectedAmount = loaded.selectedAmount,
            ignoreSelectAccountError = true
        )

        _state.update {
            loaded.copy(
                selectedDestinationAccount = destinationAccount,
                destinationAccountError = newDestinationAccountError,
                selectedSourceAccount = newSourceAccount,
                sourceAccountError = newSourceAccountError,
                disclaimers = calculateDisclaimers(
                    amount = loaded.selectedAmount?.amount,
                    sourceAccount = newSourceAccount,
                    destinationAccount = destinationAccount
                )
            )
        }

        // Triggers at most one haptic event for all passed errors.
        runHapticIfAnyNotNull(newDestinationAccountError, newSourceAccountError)
    }

    /**
     * Any number of errors may be passed, and one non-null error is enough for a single haptic
     * event.
     */
    private fun runHapticIfAnyNotNull(vararg errors: UiMessage?) {
        val hasError = errors.any { it != null }
        if (hasError) {
            emitUiEvent(TransferMoneyEvent.RunHapticsFeedback)
        }
    }

    /**
     * Builds three groups and joins them in this order. First come the limit-based checks. Next
     * come the source account's own disclaimers. Last come the destination's own disclaimers plus
     * the withdrawal disclaimer. Each group is sorted by priority separately, and sortedBy is
     * stable, so ties keep the listed order. A negative source disclaimer still comes after a
     * warning from the first group.
     */
    private fun calculateDisclaimers(
        amount: BigDecimal?,
        sourceAccount: Account?,
        destinationAccount: Account?
    ): ImmutableList<Disclaimer> {
        val malformedDisclaimer = withdrawalDisclaimer(destinationAccount)
        val staticDisclaimers = listOfNotNull(
            exceededGoodFundsDisclaimer(amount, sourceAccount),
            internalTransferDisclaimer(amount, sourceAccount, destinationAccount),
            depositDisclaimer(amount, sourceAccount, destinationAccount),
            minimumLoadDisclaimer(amount, sourceAccount, destinationAccount)
        )
        val dynamicDisclaimers = sourceAccount?.disclaimers.orEmpty()
        val allDisclaimers = destinationAccount?.disclaimers.orEmpty()
        val disclaimers = staticDisclaimers
            .sortedBy {
                it.priority()
            }.plus(dynamicDisclaimers.sortedBy {
                it.priority()
            }).plus( ((allDisclaimers + listOfNotNull(malformedDisclaimer)).sortedBy {
                it.priority()
            }))

        // Sent on every recalculation, including the initial load with a null amount and
        // selections that produce an empty list.
        transferAnalytics.trackErrorMessagesShown(
            amount = amount,
            sourceAccount = sourceAccount,
            destinationAccount = destinationAccount,
            disclaimers = disclaimers
        )

        return disclaimers.toImmutableList()
    }

    /**
     * A withdrawal needs both an external destination and the exact type string "BANK_ACCOUNT". An
     * external destination of any other type does not count.
     */
    private fun isWithdrawal(destinationAccount: Account): Boolean {
        return destinationAccount.isExternal && destinationAccount.type == "BANK_ACCOUNT"
    }

    /**
     * False when the destination is not a withdrawal or has no limit amount. Otherwise true only
     * when the amount is strictly above the limit.
     */
    private fun amountExceedsWithdrawalLimit(amount: BigDecimal, destinationAccount: Account): Boolean {
        return isWithdrawal(destinationAccount) &&
            destinationAccount.maximumWithdrawalLimit?.amount
                ?.let { amount > it.value }
                ?: false
    }

    /**
     * Returns the withdrawal limit's disclaimer whenever the destination is a withdrawal, whatever
     * the amount. It returns null when there is no such limit.
     */
    private fun withdrawalDisclaimer(destinationAccount: Account?): Disclaimer? {
        return destinationAccount?.maximumWithdrawalLimit.takeIf {
            destinationAccount?.let { isWithdrawal(it) } == true
        }?.disclaimer
    }

    /**
     * Only applies to internal transfers with an amount. The smaller of the two transfer limits is
     * the one compared. Example: source limit 1000, destination limit 250, amount 300 gives the
     * destination limit's disclaimer. On equal limits minByOrNull keeps the source's.
     */
    private fun internalTransferDisclaimer(amount: BigDecimal?, sourceAccount: Account?, destinationAccount: Account?): Disclaimer? {
        val transactionType = getTransactionType(sourceAccount, destinationAccount)

        return if (amount != null && transactionType == TransactionType.Internal) {
            // Find the lowest transfer limit among existing ones
            arrayOf(sourceAccount?.maximumTransferLimit, destinationAccount?.maximumTransferLimit)
                .filterNotNull()
                .minByOrNull { it.amount.value }
                ?.takeIf { amount > it.amount.value }
                ?.disclaimer
        } else {
            null
        }
    }

    /**
     * Only applies when an external source feeds an internal destination. The smaller deposit
     * limit must be strictly exceeded. Example: limits 500 and 800 with an amount of 600 give the
     * 500 limit's disclaimer.
     */
    private fun depositDisclaimer(amount: BigDecimal?, sourceAccount: Account?, destinationAccount: Account?): Disclaimer? {
        val transactionType = getTransactionType(sourceAccount, destinationAccount)

        return if (amount != null && transactionType == TransactionType.Deposit) {
            // Find the lowest deposit limit among existing ones
            arrayOf(sourceAccount?.maximumDepositLimit, destinationAccount?.maximumDepositLimit)
                .filterNotNull()
                .minByOrNull { it.amount.value }
                ?.takeIf { amount > it.amount.value }
                ?.disclaimer
        } else {
            null
        }
    }

    /**
     * Applies to any transaction type once an amount is set. The larger minimum wins. Example:
     * minimums 5 and 10 with an amount of 7 give the 10 limit's disclaimer, while an amount of 10
     * gives none.
     */
    private fun minimumLoadDisclaimer(amount: BigDecimal?, sourceAccount: Account?, destinationAccount: Account?): Disclaimer? {
        return if (amount != null) {
            // Find the highest minimum load among existing ones
            arrayOf(sourceAccount?.minimumLoadLimit, destinationAccount?.minimumLoadLimit)
                .filterNotNull()
                .maxByOrNull { it.amount.value }
                ?.takeIf { amount < it.amount.value }
                ?.disclaimer
        } else {
            null
        }
    }

    /**
     * Needs both an amount and a source. It returns the good-funds limit's disclaimer when the
     * amount is strictly above that limit, and the analytics event fires only when a disclaimer is
     * actually returned.
     */
    private fun exceededGoodFundsDisclaimer(amount: BigDecimal?, sourceAccount: Account?): Disclaimer? {
        return if (amount != null && sourceAccount != null) {
            sourceAccount.goodFundsLimit?.let { limit ->
                limit.disclaimer?.takeIf { amount > limit.amount.value }
            }
                ?.also {
                    transferAnalytics.trackLoadLimitExceededError(amount, sourceAccount)
                }
        } else {
            null
        }
    }

    /**
     * Two external accounts, or any missing account, give Unknown, which turns off both the
     * transfer-limit and deposit-limit checks.
     */
    private fun getTransactionType(sourceAccount: Account?, destinationAccount: Account?): TransactionType {
        return if (sourceAccount != null && destinationAccount != null) {
            when {
                !sourceAccount.isExternal && !destinationAccount.isExternal -> TransactionType.Internal
                sourceAccount.isExternal && !destinationAccount.isExternal -> TransactionType.Deposit
                !sourceAccount.isExternal && destinationAccount.isExternal -> TransactionType.Withdrawal
                else -> TransactionType.Unknown
            }
        } else {
            TransactionType.Unknown
        }
    }

    /**
     * Lower numbers sort first, so within each group negative comes before warning and warning
     * before secondary. Unrecognized or missing styles go last.
     */
    private fun Disclaimer.priority(): Int {
        return when (style) {
            "negative" -> 0
            "warning" -> 1
            "secondary" -> 2
            else -> 3 // Any other style has the lowest priority
        }
    }

    /**
     * Called by the UI with the id of the event it has handled, so the event is removed from the
     * queue and no longer appears in state.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * The source's child card wins, and the destination's is used only when the source has none. A
     * null result hides the add-picture button.
     */
    private fun resolveCardId(
        loaded: TransferMoneyState.Loaded
    ): Int? = loaded.selectedSourceAccount?.childCardId?.toInt()
        ?: loaded.selectedDestinationAccount?.childCardId?.toInt()

    /**
     * An external destination always shows the withdrawal text, even before an amount is chosen.
     * Otherwise the text follows the funds type of the amount and source, and no matching type
     * means no footer.
     */
    private fun getFooterDisclaimerText(
        loaded: TransferMoneyState.Loaded,
    ): String? {
        return when {
            loaded.selectedDestinationAccount?.isExternal == true -> loaded.disclaimerTextWithdrawal
            loaded.selectedAmount != null && loaded.selectedSourceAccount != null -> {
                when (fundsType(loaded.selectedAmount.amount, loaded.selectedSourceAccount, loaded.selectedDestinationAccount)) {
                    FundsType.INSTANT_FUNDS -> loaded.disclaimerTextInstantLoad
                    FundsType.GOOD_FUNDS -> loaded.disclaimerTextGoodFundsLoad
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * True when every disclaimer allows the transfer, including an empty list, so one blocking
     * disclaimer disables the button.
     */
    private fun ctaEnabled(disclaimers: List<Disclaimer>): Boolean {
        return disclaimers.all { it.allowsTransfer }
    }

    /**
     * Each event is queued in its own coroutine on viewModelScope, so callers never wait for the
     * queue.
     */
    private fun emitUiEvent(event: TransferMoneyEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * Unchecked cast: it throws ClassCastException when the state is Loading, Error or Ineligible,
     * which is why the action handlers need a loaded screen.
     */
    private fun TransferMoneyState.asLoaded(): TransferMoneyState.Loaded {
        return this as TransferMoneyState.Loaded
    }

    companion object {
        /**
         * Tag used for every GLLog message written by this view model.
         */
        private const val TAG = "TransferMoneyViewModel"
    }
}
