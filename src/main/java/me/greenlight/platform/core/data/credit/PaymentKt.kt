/*
 * Converts a PaymentDTO into a Payment, replacing nulls with an empty string, 0.0 or EMPTY enums.
 */
@file:JvmName("PaymentKt")

package me.greenlight.platform.core.data.credit

fun PaymentDTO.toPayment(): Payment {
    return Payment(
        token = token.orEmpty(),
        paymentDate = paymentDate.orEmpty(),
        amount = amount ?: 0.0,
        status = status ?: TransactionStatus.EMPTY,
        type = type ?: PaymentType.EMPTY
    )
}
