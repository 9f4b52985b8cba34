/*
 * Raw period entry; toModel replaces each null with empty text or false.
 */
package me.greenlight.platform.core.data.credit.transactions

data class CreditTransactionHistoryPeriodDTO(
    val label: String?,
    val showDownloadIcon: Boolean?,
    val startDate: String?,
    val endDate: String?
) : CreditTransactionHistoryResponseValueDTO()
