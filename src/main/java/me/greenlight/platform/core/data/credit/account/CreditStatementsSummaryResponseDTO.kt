/*
 * Either field may be null, and only pastDueBalance gets a default when mapped.
 */
package me.greenlight.platform.core.data.credit.account

import java.util.Date

data class CreditStatementsSummaryResponseDTO(
    val nextPaymentDue: Date?,
    val pastDueBalance: Double?
)
