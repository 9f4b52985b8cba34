/*
 * Statement period entry with non-null fields, built from CreditTransactionHistoryPeriodDTO.
 */
package me.greenlight.platform.core.data.credit.transactions

data class CreditTransactionHistoryPeriod(
    val label: String,
    val showDownloadIcon: Boolean,
    val startDate: String,
    val endDate: String
) : CreditTransactionHistoryResponseValue()
