/*
 * Logs the request-money flow's analytics events through the Analytics instance passed in. Each
 * function sends one named event with a map of string properties. The object keeps no state, so
 * the calls can happen in any order.
 */
package me.greenlight.movemoney.v3.requestmoney.analytics

import java.math.BigDecimal

import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyDTO
import me.greenlight.platform.foundation.Analytics

object RequestMoneyAnalytics {

    internal fun ctaTapped(
        analytics: Analytics,
        isTransfer: Boolean,
        source: RequestMoneyDTO.Item.SelectableAccount,
        destination: RequestMoneyDTO.Item.SelectableAccount,
        amount: BigDecimal?
    ) {
        // The event name depends on isTransfer: true logs "Move $ CTA Tapped" and false logs
        // "Request $ CTA Tapped". A null amount is sent as the text "null", because toString on a
        // null Kotlin value gives that.
        analytics.logEvent(
            if (isTransfer) "Move $ CTA Tapped" else "Request $ CTA Tapped",
            mapOf(
                "funding_source" to source.type,
                "funding_destination" to destination.type,
                "amount" to amount.toString()
            )
        )
    }

    internal fun cannedAmountSelected(analytics: Analytics, cannedAmount: SelectableAmount) {
        analytics.logEvent(
            "Canned Amount Selected",
            mapOf(
                "canned_amount_selected" to if (cannedAmount is SelectableAmount.Custom) {
                    "Other"
                } else {
                    cannedAmount.amount.toString()
                }
            )
        )
    }

    internal fun insufficientFundsError(
        analytics: Analytics
    ) {
        // Every property here is a constant, so each call logs the same payload.
        analytics.logEvent(
            "Money Move Error Message Displayed",
            mapOf(
                "flow_type" to "request",
                "error_type" to "insufficient_funds",
                "error_message" to "Insufficient Funds"
            )
        )
    }
}
