/*
 * Converts payment response DTOs into models, replacing missing strings with empty strings, a
 * missing one-off amount with 0.0 and a missing funding source id with 0.
 */
package me.greenlight.platform.core.data.credit.application

fun CreditPostPaymentResponseDTO.toCreditPostPaymentResponse(): CreditPostPaymentResponse =
    CreditPostPaymentResponse(
        token = this.token ?: "",
        status = this.status ?: "",
        paymentDate = this.paymentDate,
        amount = this.amount ?: 0.0
    )

fun CreditPostScheduledPaymentResponseDTO.toCreditPostScheduledPaymentResponse(): CreditPostScheduledPaymentResponse =
    CreditPostScheduledPaymentResponse(
        fundingSourceId = this.fundingSourceId ?: 0,
        amountType = this.amountType ?: "",
        paymentScheduleType = this.paymentScheduleType ?: "",
        token = this.token ?: "",
        status = this.status ?: "",
        paymentDate = this.paymentDate,
        amount = this.amount,
    )
