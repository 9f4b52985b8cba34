/*
 * Raw autopay-enable response in which any field may be missing.
 */
package me.greenlight.platform.core.data.credit.autopay

data class CreditEnableAutoPayResponseDTO(
    val token: String?,
    val fundingSourceId: Int?,
    val amountType: String?,
    val amount: Double?
)
