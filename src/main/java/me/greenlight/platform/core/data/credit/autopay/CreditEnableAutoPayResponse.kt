/*
 * Result of enabling autopay with non-null fields, except amount, which may be absent.
 */
package me.greenlight.platform.core.data.credit.autopay

data class CreditEnableAutoPayResponse(
    val token: String,
    val fundingSourceId: Int,
    val amountType: String,
    val amount: Double?
)
