/*
 * Statement summary with the next due date and past-due balance, built from
 * CreditStatementsSummaryResponseDTO by the mapper below.
 */
package me.greenlight.platform.core.data.credit.account

import java.util.Date

/**
 * nextPaymentDue stays nullable because the mapper passes it through unchanged.
 */
data class CreditStatementsSummaryResponse(
    val nextPaymentDue: Date?,
    val pastDueBalance: Double
)

/** Maps DTO to [CreditStatementsSummaryResponse]; pastDueBalance null -> 0.0. */
fun CreditStatementsSummaryResponseDTO.toCreditStatementsSummaryResponse(): CreditStatementsSummaryResponse =
    CreditStatementsSummaryResponse(
        nextPaymentDue = this.nextPaymentDue,
        pastDueBalance = this.pastDueBalance ?: 0.0,
    )
