/*
 * Maps DTOs to Parcelable models: null strings become empty, a null id becomes 0, a missing
 * isAutoPay becomes false, and a missing autopay stays null.
 */
@file:JvmName("AutoPayKt")

package me.greenlight.platform.core.data.credit.autopay

fun AutoPayResponseDTO.toAutoPayResponse(): AutoPayResponse =
    AutoPayResponse(
        autopay = autopay?.toAutoPay(),
        isAutoPay = isAutoPay ?: false
    )

/**
 * Amount and impactDate are passed through unchanged, so nulls here override AutoPay's defaults.
 */
fun AutoPayDTO.toAutoPay(): AutoPay =
    AutoPay(
        token = token ?: "",
        fundingSourceId = fundingSourceId ?: 0,
        paymentDate = paymentDate ?: "",
        paymentType = paymentType ?: "",
        amount = amount,
        impactDate = impactDate
    )
