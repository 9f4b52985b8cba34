/*
 * Maps the autopay DTO to its non-null model: missing strings become empty, and a missing
 * fundingSourceId becomes 0.
 */
@file:JvmName("CreditEnableAutoPayResponseKt")

package me.greenlight.platform.core.data.credit.autopay

fun CreditEnableAutoPayResponseDTO.toCreditEnableAutoPayResponse(): CreditEnableAutoPayResponse {
    return CreditEnableAutoPayResponse(
        token = token.orEmpty(),
        fundingSourceId = fundingSourceId ?: 0,
        amountType = amountType.orEmpty(),
        amount = amount
    )
}
