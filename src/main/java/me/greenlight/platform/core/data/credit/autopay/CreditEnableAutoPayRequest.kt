/*
 * Payload holding a funding source id, an amount type string and an optional amount.
 */
package me.greenlight.platform.core.data.credit.autopay

data class CreditEnableAutoPayRequest(
    val fundingSourceId: Int,
    val amountType: String,
    val amount: Double?
)
