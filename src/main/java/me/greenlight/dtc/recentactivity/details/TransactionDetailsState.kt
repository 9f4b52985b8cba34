/*
 * Immutable snapshot of one transaction's details; every field has a default, so
 * TransactionDetailsState() gives a zero amount, TRANSACTION type and UNKNOWN status, and data
 * classes update through copy.
 */
package me.greenlight.dtc.recentactivity.details

import java.math.BigDecimal
import me.greenlight.dtc.recentactivity.TransactionStatus
import me.greenlight.dtc.recentactivity.TransactionTypeKeys

/**
 * Description, date and time default to empty strings, whereas merchant, initiator, declined
 * reason, job name, fromTo and note default to null.
 */
data class TransactionDetailsState(
    val description: String = "",
    val type: TransactionTypeKeys = TransactionTypeKeys.TRANSACTION,
    val merchant: Merchant? = null,
    val transactionAmount: BigDecimal = BigDecimal.ZERO,
    val transactionStatus: TransactionStatus = TransactionStatus.UNKNOWN,
    val transactionDate: String = "",
    val transactionTime: String = "",
    val transactionInitiator: String? = null,
    val declinedReason: String? = null,
    val jobName: String? = null,
    val fromTo: FromToComponent? = null,
    val noteComponent: NoteComponent? = null,
    val recurring: Boolean = false
)
