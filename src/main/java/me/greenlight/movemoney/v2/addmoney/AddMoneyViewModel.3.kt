package me.greenlight.movemoney.v2.addmoney

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.movemoney.R
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.error.ErrorMessage
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.DisclaimerDTO
import me.greenlight.movemoney.v2.data.FulfillmentResponse
import me.greenlight.movemoney.v2.data.toName
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.ui.util.UiMessage

class AddMoneyViewModel(
    private val repository: AddMoneyRepository,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Loading)

    private fun submitTransaction(
        sourceAccount: AccountDTO,
        destinationAccount: AccountDTO,
        amount: BigDecimal,
        contingencyType: String? = null,
        nonce: String? = null,
        threeDSAuthId: String? = null
    ) {
        // Marked as submitted before the request starts so the screen reflects the in-flight call.
        // Every failure path below sets it back to false, but a Completed result leaves it true
        // because the flow finishes.
        _state.update { dataState ->
            dataState.asData().copy(
                transactionSubmitted = true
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

                // Clearing the bottom sheet along with the flag lets the user retry from the plain
                // form.
                _state.update { dataState ->
                    dataState.asData().copy(
                        transactionSubmitted = false,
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
                        // Only CONFIRM_3DS goes to the card challenge. Every other contingency
                        // type is passed to handleContingency.
                        if (response.contingencyType == "CONFIRM_3DS") {
                            // The toggle is read on each response, not cached, so its current
                            // value decides the branch.
                            if (debitCardLoad3DSEnabled()) {
                                handleDebitCard3DS(amount, response)
                            } else {
                                loge("Fulfillment status was ContingencyThrown with CONFIRM_3DS but3DS flow is disabled on client")
                                // With 3DS off on the client, the challenge is treated as a failed
                                // submit and the form is reset.
                                _state.update { dataState ->
                                    dataState.asData().copy(
                                        transactionSubmitted = false,
                                        bottomSheetInfo = null
                                    )
                                }
                                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
                            }
                        } else {
                            // Other contingencies refetch instant funds with the contingency type,
                            // which may change what the user is offered.
                            handleContingency(response, sourceAccount, amount)
                        }
                    }

                    is FulfillmentResponse.Rejected -> {
                        logw("Fulfillment status was Rejected. Reason: ${response.message}")
                        sourceAccount.logApiError(amount, response.message)

                        _state.update { dataState ->
                            dataState.asData().copy(
                                transactionSubmitted = false,
                                bottomSheetInfo = null
                            )
                        }
                        emitUiEvent(Event.ShowErrorToast(UiMessage(response.message)))
                    }

                    else -> {
                        // Any status other than Completed, ContingencyThrown or Rejected still
                        // finishes the flow, but as Info rather than Success. It is also logged as
                        // an API error.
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

    private fun handleDebitCard3DS(amount: BigDecimal, response: FulfillmentResponse.ContingencyThrown) {
        logi("Fulfillment status was ContingencyThrown with CONFIRM_3DS. Reason: ${response.message}")
        // The challenge cannot start without a processor client token, so a missing token becomes
        // an error toast.
        val clientToken = response.processorClientToken?.token
        if (clientToken != null) {
            // A missing nonce is passed on as an empty string, not null.
            emitUiEvent(
                Event.Initiate3DSFlow(
                    clientToken = clientToken,
                    amount = amount,
                    nonce = response.nonce.orEmpty()
                )
            )
        } else {
            loge("Error handling 3DS challenge for add money flow. Reason: response doesn't contain client token")
            emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
        }
    }

    private fun debitCardLoad3DSEnabled() =
        featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.debitCardLoad3DS)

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
                // A failed challenge resets only the submit flag, and any open bottom sheet is
                // left as it is.
                loge("Error submitting transaction. Reason: ${threeDSResult.error.message}")
                _state.update { dataState ->
                    dataState.asData().copy(
                        transactionSubmitted = false
                    )
                }
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
            }
        }
    }

    fun verifyAccountViaPlaid() {
        val data = _state.value.asData()
        val bottomSheetInfo = data.bottomSheetInfo
        // Only the PlaidAccountVerification sheet carries the account to verify, so any other
        // sheet, or none, aborts with a toast.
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
                    bottomSheetInfo = bottomSheetInfo.copy(isLoadingIndicatorVisible = true)
                )
            }
            val plaidPublicToken = repository
                .fetchPlaidPublicToken(accountId = account.achFundingAccountId)
                .onFailure {
                    loge("Couldn't fetch plaid public token. Reason: ${it.message}")
                }
                .getOrNull()
            // On success the loading indicator stays on, and the verify event takes over from
            // here.
            if (plaidPublicToken != null) {
                emitUiEvent(
                    Event.VerifyPlaidAccount(
                        plaidPublicToken = plaidPublicToken,
                        achFundingAccountId = account.achFundingAccountId
                    )
                )
            } else {
                // On failure the indicator is turned off again so the sheet is usable.
                _state.update {
                    data.copy(
                        bottomSheetInfo = bottomSheetInfo.copy(isLoadingIndicatorVisible = false)
                    )
                }
                emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.money_v2_general_error)))
                loge("Response doesn't contain plaid public token")
            }
        }
    }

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
     * Assumes the state has already moved past Loading; calling this while still Loading throws
     * ClassCastException, so every caller expects Data.
     */
    private fun State.asData() = this as State.Data

    /**
     * Any error message suppresses the footer disclaimer, so a disclaimer never shows next to an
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
     * Same rule as the footer: a card disclaimer is returned only when there are no errors.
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

    private fun getSelectedSourceErrorLabel(
        selectedSourceAccount: AccountDTO?,
        selectedAmount: SelectableAmount?
    ): UiMessage? {
        // With no account or no amount selected yet, this does not count as insufficient funds, so
        // no label is shown.
        val hasInsufficientFunds = when {
            selectedSourceAccount == null || selectedAmount == null -> false
            else -> (selectedSourceAccount.hasSufficientFunds(selectedAmount.amount)).not()
        }

        if (hasInsufficientFunds) {
            // Non-null here, because hasInsufficientFunds is true only when both values were
            // present.
            logInsufficientFundsError(selectedSourceAccount!!)
            // Haptics and logging fire every time the label is computed with insufficient funds,
            // not just once.
            onInsufficientFunds()
            return UiMessage(R.string.money_v2_insufficient_funds_message)
        }

        return null
    }

    private fun AccountDTO.ExternalFundingSource.hasExceededMaxAmount(amount: BigDecimal): Boolean {
        // The amount must exceed both limits to count. For example, with a good-funds limit of 500
        // and an instant limit of 1000, 800 is allowed but 1200 is not.
        return amount > goodFundsLimit.value && amount > instantFundsLimit.value
    }
}
