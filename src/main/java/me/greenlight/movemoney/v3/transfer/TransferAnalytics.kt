/*
 * Turns transfer failures into MoneyMoveAnalytics events that are sent through the injected
 * Analytics instance. Each tracking method gets a flow type from which account is external, or
 * else from the source account's type. Error events also get a funds type by comparing the amount
 * with the source account's instant and good funds limits. Missing accounts or metadata become
 * empty strings, and the event is still sent.
 */
package me.greenlight.movemoney.v3.transfer

import java.math.BigDecimal

import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.platform.foundation.Analytics

internal class TransferAnalytics(private val analytics: Analytics) {

    internal fun trackLoadLimitExceededError(
        amount: BigDecimal,
        sourceAccount: TransferMoneyDTO.Account,
    ) {
        // Each breach field falls back to an empty string when the source account has no event
        // metadata, so the event is still sent with blank fields.
        MoneyMoveAnalytics.loadLimitExceededEvent(
            analytics = analytics,
            financialInstrumentId = sourceAccount.id,
            limitTypeBreached = sourceAccount.eventMetadata?.limitTypeBreached ?: "",
            limitVelocityPeriodBreached = sourceAccount.eventMetadata?.limitVelocityPeriodBreached ?: "",
            limitAmountPeriodBreached = sourceAccount.eventMetadata?.limitAmountPeriodBreached ?: "",
            limitVelocityBreached = sourceAccount.eventMetadata?.limitVelocityBreached ?: "",
            limitAmountBreached = sourceAccount.eventMetadata?.limitAmountBreached ?: "",
            fundingType = sourceAccount.eventMetadata?.fundingType ?: "",
            loadAmount = amount,
        )
    }

    internal fun trackTransferApiError(
        amount: BigDecimal,
        sourceAccount: TransferMoneyDTO.Account,
        destinationAccount: TransferMoneyDTO.Account,
        errorMessage: String,
    ) {
        val flowType = flowType(sourceAccount, destinationAccount)
        val fundsType = fundsType(amount, sourceAccount)
        MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
            analytics = analytics,
            flowType = flowType,
            financialInstrumentId = sourceAccount.id,
            fundsType = fundsType,
            errorType = "",
            errorMessage = errorMessage,
        )
    }

    internal fun trackInsufficientFundsError(sourceAccount: TransferMoneyDTO.Account) {
        // With no destination the flow can only be add, send or move, never withdraw, and the
        // funds type is left empty.
        val flowType = flowType(sourceAccount, null)
        MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
            analytics = analytics,
            flowType = flowType,
            financialInstrumentId = sourceAccount.id,
            fundsType = "",
            errorType = "insufficient_funds",
            errorMessage = "Insufficient funds",
        )
    }

    internal fun trackErrorMessagesShown(
        amount: BigDecimal?,
        sourceAccount: TransferMoneyDTO.Account?,
        destinationAccount: TransferMoneyDTO.Account?,
        disclaimers: List<TransferMoneyDTO.Disclaimer>,
    ) {
        val flowType = flowType(sourceAccount, destinationAccount)
        val fundsType = fundsType(amount, sourceAccount)
        // Only Standard disclaimers produce events, one event each. Other variants, or an empty
        // list, send nothing.
        val standardDisclaimers = disclaimers.filterIsInstance<TransferMoneyDTO.Disclaimer.Standard>()
        standardDisclaimers.forEach {
            MoneyMoveAnalytics.moneyMoveErrorMessageDisplayedEvent(
                analytics = analytics,
                flowType = flowType,
                financialInstrumentId = sourceAccount?.id ?: "",
                fundsType = fundsType,
                errorType = errorType(flowType),
                errorMessage = it.message,
            )
        }
    }

    internal fun flowType(
        sourceAccount: TransferMoneyDTO.Account?,
        destinationAccount: TransferMoneyDTO.Account?,
    ): String = when {
        // Branches are checked in order, so an external source wins over an external destination:
        // if both accounts are external, the result is "add".
        sourceAccount?.isExternal == true -> "add"
        destinationAccount?.isExternal == true -> "withdraw"
        sourceAccount?.type == "PREPAID_PARENT_ACCOUNT" -> "send"
        else -> "move"
    }

    internal fun fundsType(
        amount: BigDecimal?,
        sourceAccount: TransferMoneyDTO.Account?,
    ): String {
        // Will only be supplied in add flows
        return if (amount != null && sourceAccount != null && sourceAccount.isExternal) {
            // Limits are compared inclusively, and the instant limit is checked first. For
            // example, with an instant limit of 100 and a good limit of 500, an amount of 100
            // gives instant_funds, 250 gives good_funds and 600 gives an empty string.
            val instantFundsLimit = sourceAccount.instantFundsLimit?.amount?.value
            val goodFundsLimit = sourceAccount.goodFundsLimit?.amount?.value
            when {
                instantFundsLimit != null && amount <= instantFundsLimit -> "instant_funds"
                goodFundsLimit != null && amount <= goodFundsLimit -> "good_funds"
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * Only the add flow maps to the load_limit error type; every other flow gets an empty one.
     */
    internal fun errorType(flowType: String) = when (flowType) {
        "add" -> "load_limit"
        else -> ""
    }
}
