/*
 * Lists the overall eligibility outcomes a JSON payload can report, each matched by its exact
 * upper-case string.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OverallEligibilityStatus {
    @SerialName("INELIGIBLE")
    Ineligible,

    @SerialName("MAX_TRANSACTIONS_REACHED")
    MaxTransactionsReached,

    @SerialName("MAX_AMOUNT_REACHED")
    MaxAmountReached
}
