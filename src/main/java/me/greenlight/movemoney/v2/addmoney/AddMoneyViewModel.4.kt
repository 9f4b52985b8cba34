package me.greenlight.movemoney.v2.addmoney

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.error.ErrorMessage
import me.greenlight.movemoney.v2.LogTag
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.DisclaimerDTO
import me.greenlight.movemoney.v2.data.FundingSourceEligibilityStatus
import me.greenlight.movemoney.v2.data.OverallEligibilityStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEventQueue

class AddMoneyViewModel(
    private val analytics: Analytics,
    private val uiEventQueue: UiEventQueue,
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Loading())

    /**
     * Looks at the [State.Data] and returns a list of any user-facing [ErrorMessage]s that
     * should be displayed
     */
    private fun State.Data.getErrorMessages(): List<ErrorMessage> {
        // If we've got some overall error messages, show them.
        if (overallErrorMessages.isNotEmpty()) {
            return overallErrorMessages
        }

        return when (val sourceAccount = selectedSourceAccount) {
            is AccountDTO.ExternalFundingSource -> {
                // Check to see if there is anything wrong with the source account itself, and if
                // there is, show those messages
                val errorMessages = sourceAccount.sourceErrorMessages()
                if (errorMessages.isNotEmpty()) {
                    sourceAccount.logErrorMessagesShown(errorMessages, selectedAmount?.amount)
                    // With no amount selected, the load limit event is logged with zero.
                    sourceAccount.logLoadLimitError(selectedAmount?.amount ?: BigDecimal.ZERO)
                    return errorMessages
                }

                // Without a selected amount there is nothing to check against the limits.
                val selectedAmount = this.selectedAmount ?: return emptyList()

                val errorMessage = when {
                    // `<` uses compareTo, so scale is ignored here. The minimum is checked before
                    // the maximum, so an amount below the minimum only ever shows the minimum
                    // message.
                    selectedAmount.amount < sourceAccount.minimumLoadLimit.value -> {
                        listOf(ErrorMessage(sourceAccount.minLoadLimitErrorMessage, linkText = null, link = null))
                            .also { sourceAccount.logErrorMessagesShown(it, selectedAmount.amount) }
                    }
                    sourceAccount.hasExceededMaxAmount(selectedAmount.amount) -> {
                        // Takes the message from the first Eligible limit; with none, the list is
                        // empty but the load limit error is still logged.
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

    private fun AccountDTO.ExternalFundingSource.sourceErrorMessages(): List<ErrorMessage> {
        // One message per limit that is not Eligible; null limits give no messages.
        return limits?.filter { it.status != FundingSourceEligibilityStatus.Eligible }?.map {
            ErrorMessage(
                it.errorMessage,
                linkText = it.linkText,
                link = it.link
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
                link = it.link
            )
        }
    }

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

    private fun getDisclaimerForAmounts(
        selectedSourceAccount: AccountDTO.ExternalFundingSource,
        amountEntered: BigDecimal
    ): DisclaimerDTO? {
        return when {
            // `==` on BigDecimal is `equals`, which also compares scale, so only a zero with scale
            // 0 returns null here; a zero such as 0.00 falls through to the limit checks below.
            amountEntered == BigDecimal.ZERO -> null
            // Instant is checked before good funds, so an amount within both limits gets the
            // instant disclaimer. With limits 250 and 1000: 100 gives instant, 500 gives good
            // funds, 2000 gives none.
            amountEntered <= selectedSourceAccount.instantFundsLimit.value -> {
                selectedSourceAccount.instantFundsDisclaimer
            }
            amountEntered <= selectedSourceAccount.goodFundsLimit.value -> {
                selectedSourceAccount.goodFundsDisclaimer
            }
            else -> null
        }
    }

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
        val data = _state.value.asData()
        return when {
            // Same scale-sensitive zero check as the disclaimer lookup, so footer and disclaimer
            // stay in step for the same amount.
            amountEntered == BigDecimal.ZERO -> null
            // Uses the same limit order as the disclaimer, instant before good funds.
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

    private fun AccountDTO.ExternalFundingSource.logLoadLimitError(amount: BigDecimal) {
        // Missing metadata fields are sent as empty strings so every event carries all parameters.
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

    private fun AccountDTO.ExternalFundingSource.logErrorMessagesShown(
        errorMessages: List<ErrorMessage>,
        amount: BigDecimal?
    ) {
        for (message in errorMessages) {
            // One analytics event per message shown; the funds type is empty when no amount is
            // known.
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
        // Only external funding sources have funds limits, so other accounts log an empty funds
        // type.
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
            // Same order as the disclaimer lookup; an amount above both limits maps to an empty
            // string.
            amount <= instantFundsLimit.value -> "instant_funds"
            amount <= goodFundsLimit.value -> "good_funds"
            else -> ""
        }
    }

    private fun AddMoneyDTO.Detail.isIneligible(): Boolean {
        // `== true` makes a null eligibility list count as not ineligible.
        return overallLimitsEligibility?.any { it.status == OverallEligibilityStatus.Ineligible } == true
    }

    private fun AddMoneyDTO.Detail.getErrorMessages(): ImmutableList<ErrorMessage> {
        // A null eligibility list gives an empty list rather than null.
        return overallLimitsEligibility?.map {
            ErrorMessage(
                it.errorMessage,
                linkText = it.linkText,
                link = it.link
            )
        }?.toImmutableList() ?: persistentListOf()
    }

    fun clearEvent(id: Long) {
        // Runs in viewModelScope, so the call is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    private fun logi(message: String, params: Map<String, Any> = emptyMap()) {
        // With Map `+`, entries from the flow tag replace any params with the same keys.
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

}
