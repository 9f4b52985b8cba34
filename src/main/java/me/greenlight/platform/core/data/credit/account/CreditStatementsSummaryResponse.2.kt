package me.greenlight.platform.core.data.credit.account

/** Maps DTO to [CreditStatementsSummaryResponse]; pastDueBalance null -> 0.0. */
fun CreditStatementsSummaryResponseDTO.toCreditStatementsSummaryResponse(): CreditStatementsSummaryResponse =
    CreditStatementsSummaryResponse(
        nextPaymentDue = this.nextPaymentDue,
        pastDueBalance = this.pastDueBalance ?: 0.0,
    )
