package me.greenlight.movemoney.v2.addmoney

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.amountgrid.cannedAmounts
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.InstantFunds
import me.greenlight.movemoney.v2.data.InstantFundsResponse
import me.greenlight.movemoney.v2.data.InstantFundsType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.util.UiMessage

class AddMoneyViewModel(
    private val repository: AddMoneyRepository,
    private val analytics: Analytics,
) : ViewModel() {
    /**
     * The initial state is Data, and every handler below reads it through asData(), so the state
     * is expected to stay Data.
     */
    private val _state = MutableStateFlow<State>(
        State.Data(
            source = Source(hasError = false),
            destination = Destination(hasError = false),
        ),
    )

    private fun getInstantSheet(
        instantFunds: InstantFunds,
        contingencyType: String?,
    ): BottomSheetInfo {
        // With no cards on file, the sheet offers adding a debit card. Otherwise it lists the
        // existing cards.
        return if (instantFunds.items.isEmpty()) {
            BottomSheetInfo.AddDebitCard(
                DebitCardSheet(
                    title = instantFunds.title,
                    message = instantFunds.message,
                    buttonYesText = instantFunds.primaryCtaText,
                    buttonNoText = instantFunds.secondaryCtaText,
                    minimumLimitDialog = instantFunds.minimumLimitDialog,
                ),
                contingencyType,
            )
        } else {
            // Only the first card starts checked, and selectedDebitCardId matches it. first()
            // cannot throw here because this branch has at least one item.
            val items = instantFunds.items.mapIndexed { index, accountDTO ->
                InstantFundItem.fromAccount(
                    dto = accountDTO,
                    isChecked = index == 0,
                )
            }.toImmutableList()
            BottomSheetInfo.SelectDebitCard(
                debitCard = DebitCardSheet(
                    title = instantFunds.title,
                    message = instantFunds.message,
                    buttonYesText = instantFunds.primaryCtaText,
                    buttonNoText = instantFunds.secondaryCtaText,
                    minimumLimitDialog = instantFunds.minimumLimitDialog,
                ),
                items = items,
                contingencyType = contingencyType,
                selectedDebitCardId = items.first().id,
                done = false,
            )
        }
    }

    fun onAddInstantFundButtonClick() {
        // Navigation is emitted before the sheet is dismissed.
        viewModelScope.launch {
            emitUiEvent(Event.NavigateToAddInstantFund)
            dismissBottomSheet()
        }
    }

    fun onContinueWithInstantFund(selectedDebitCardId: String) {
        val stateData = _state.value.asData()
        // This must only be called while the SelectDebitCard sheet is shown; otherwise the cast
        // throws.
        val sheetInfo = stateData.bottomSheetInfo as BottomSheetInfo.SelectDebitCard
        val selectedAccount = stateData.source.findAccountById(selectedDebitCardId)
        val selectedAmount = stateData.selectedAmount
        if (selectedAccount == null) {
            loge("Failed to wallet fund. Couldn't find account with id $selectedDebitCardId")
            emitUiEvent(
                Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)),
            )
            return
        }

        val minimumLimitDialog = sheetInfo.debitCard.minimumLimitDialog
        // The minimum-load dialog appears only when an amount is selected, the card is an
        // ExternalFundingSource below its minimum, and the response supplied dialog text. In every
        // other case the flow goes on to submit.
        if (selectedAmount != null && selectedAmountIsBelowLimit(selectedAccount, selectedAmount.amount) &&
            minimumLimitDialog != null
        ) {
            // Show error abt not being able to load enough
            _state.update {
                stateData.copy(
                    dialog = Dialog.AmountBelowLimit(
                        selectedSourceAccount = selectedAccount,
                        title = minimumLimitDialog.title,
                        message = minimumLimitDialog.subtitle,
                        ctaOk = minimumLimitDialog.confirmCta,
                        ctaCancel = minimumLimitDialog.cancelCta,
                    ),
                )
            }
            return
        }

        _state.update {
            stateData.copy(
                selectedSourceAccount = selectedAccount,
                bottomSheetInfo = sheetInfo.copy(done = true),
            )
        }
        // Skipping the instant-funds check stops the sheet from being fetched again for the same
        // amount. The Plaid check still applies.
        submitTransaction(skipInstantFundsVerification = true)
    }

    fun onContinueWithoutInstantFunds() {
        // The contingency type is carried over only from the two debit-card sheets; any other
        // sheet yields null.
        val contingencyType = when (val sheetInfo = _state.value.asData().bottomSheetInfo) {
            is BottomSheetInfo.AddDebitCard -> sheetInfo.contingencyType
            is BottomSheetInfo.SelectDebitCard -> sheetInfo.contingencyType
            else -> null
        }
        // The sheet is dismissed before submitting, so submitTransaction reads state with no
        // bottom sheet.
        dismissBottomSheet()
        submitTransaction(skipInstantFundsVerification = true, contingencyType = contingencyType)
    }

    fun onConfirmDialogClick() {
        val state = _state.value.asData()
        when (val dialog = state.dialog) {
            is Dialog.AmountBelowLimit -> _state.update {
                // The amount grid resets to the canned amounts plus a zero Custom entry, and the
                // amount is cleared. The dialog's card stays as the source, so the user must
                // choose a new amount.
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

    fun onSkipPlaidVerification() {
        dismissBottomSheet()
        // Instant funds are skipped too, because that check runs before the Plaid check in
        // submitTransaction.
        submitTransaction(skipPlaidVerification = true, skipInstantFundsVerification = true)
    }

    fun onAddMoneyCtaClicked() {
        MoneyMoveAnalytics.moveMoneyCtaButtonTapped(analytics, "add")
        submitTransaction()
    }

    /**
     * Gates run in a fixed order, and each one returns early: missing selections, then the source
     * error label, then instant funds, then Plaid. Only when all of them pass is the transfer
     * submitted.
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
            // A missing amount takes priority over a missing account; see validateSelectedValues.
            return validateSelectedValues(state)
        }

        // An existing source error, such as insufficient funds, blocks submission and shakes the
        // field instead.
        if (state.selectedSourceErrorLabel != null) {
            emitUiEvent(Event.InsufficientFundsShakeAnimation)
            return
        }

        // With an instant limit of 100 and a good-funds limit of 500, an amount of 250 or 500
        // opens the sheet. An amount of 100 or 501 does not.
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

        // Only bank accounts flagged plaidAuthRequired are asked to verify.
        if (!skipPlaidVerification &&
            selectedSourceAccount is AccountDTO.BankAccount &&
            selectedSourceAccount.plaidAuthRequired
        ) {
            _state.update {
                state.copy(
                    bottomSheetInfo = BottomSheetInfo.PlaidAccountVerification(
                        title = state.plaidVerification.title,
                        message = state.plaidVerification.message,
                        actionText = state.plaidVerification.cta1Text,
                        dismissText = state.plaidVerification.cta2Text,
                        isAccountVerified = false,
                        accountDTO = selectedSourceAccount,
                    ),
                )
            }
            return
        }

        submitTransaction(
            sourceAccount = state.selectedSourceAccount,
            destinationAccount = state.selectedDestinationAccount,
            amount = selectedAmount,
            contingencyType = contingencyType,
            nonce = nonce,
            threeDSAuthId = threeDSAuthId,
        )
    }

    private fun validateSelectedValues(state: State.Data) {
        if (state.selectedAmount == null) {
            _state.update {
                it.asData().copy(
                    dialog = Dialog.AmountNotSelected(
                        title = UiMessage(R.string.money_v2_dialog_select_amount_title),
                        message = UiMessage(R.string.money_v2_dialog_select_amount_message),
                        ctaOk = UiMessage(R.string.money_v2_dialog_cta_ok_button_text),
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
        return account is AccountDTO.ExternalFundingSource &&
            amount > account.instantFundsLimit.value &&
            amount <= account.goodFundsLimit.value
    }

    private fun selectedAmountIsBelowLimit(
        account: AccountDTO,
        selectedAmount: BigDecimal,
    ): Boolean {
        // The comparison is strict. With a minimum of 10, an amount of 9.99 is below the limit but
        // 10 is not.
        return account is AccountDTO.ExternalFundingSource && selectedAmount < account.minimumLoadLimit.value
    }

    /**
     * The only caller passes no contingencyType, so sheets built from here carry null.
     */
    private fun fetchInstantFunds(
        selectedSourceAccount: AccountDTO,
        amount: BigDecimal,
        contingencyType: String? = null,
    ) {
        // isLoading is cleared on every outcome: a thrown failure, a Success response, and a
        // Failure response.
        _state.update { it.asData().copy(isLoading = true) }
        viewModelScope.launch {
            repository.getInstantFunds(
                amount = amount,
                type = InstantFundsType.INSTANT_UPGRADE_ADD_MONEY,
            ).onFailure { ex ->
                loge("Error fetching instant funds. Reason: ${ex.message}")
                // A null exception message is logged as an empty string.
                logApiError(selectedSourceAccount, amount, ex.message.orEmpty())
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
                _state.update { it.asData().copy(isLoading = false) }
            }.onSuccess { response ->
                when (response) {
                    is InstantFundsResponse.Success -> {
                        _state.update {
                            it.asData().copy(
                                bottomSheetInfo = getInstantSheet(response.instantFunds, contingencyType),
                                isLoading = false,
                            )
                        }
                    }
                    is InstantFundsResponse.Failure -> {
                        // A Failure response shows the server's message in the toast, while a
                        // thrown error shows the generic message.
                        logw("Error fetching instant funds. Reason: ${response.message}")
                        logApiError(selectedSourceAccount, amount, response.message)
                        _state.update { it.asData().copy(isLoading = false) }
                        emitUiEvent(
                            Event.ShowErrorToast(UiMessage(response.message)),
                        )
                    }
                }
            }
        }
    }

}
