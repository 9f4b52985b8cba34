/*
 * Decodes funding-source eligibility from its JSON string, where each SerialName gives the exact
 * wire value for the constant below it.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FundingSourceEligibilityStatus {
    @SerialName("FUNDING_SOURCE_ELIGIBLE")
    Eligible,

    @SerialName("MAX_TRANSACTIONS_REACHED")
    MaxTransactionsReached,

    @SerialName("MAX_AMOUNT_REACHED")
    MaxAmountReached;
}
