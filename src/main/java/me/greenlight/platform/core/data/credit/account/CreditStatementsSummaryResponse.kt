package me.greenlight.platform.core.data.credit.account

import java.util.Date

/**
 * nextPaymentDue may be null, but pastDueBalance must be present.
 */
data class CreditStatementsSummaryResponse(
    val nextPaymentDue: Date?,
    val pastDueBalance: Double
)
