/*
 * Helpers for the details view model: enum lookups for response values, and string formatting.
 * Each parse scans the enum values in declaration order and returns the first whose wrapped value
 * matches, or a fallback constant.
 */
@file:JvmName("RecentTransactionDetailsViewModelKt")

package me.greenlight.dtc.recentactivity.details

import me.greenlight.common.extensions.toUTCZonedDateTime
import me.greenlight.dtc.recentactivity.TransactionStatus
import me.greenlight.dtc.recentactivity.TransactionTypeKeys
import me.greenlight.platform.core.data.recentactivity.RecentTransaction
import java.util.Locale
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

internal fun parse(type: RecentTransaction.Type) : TransactionTypeKeys {
    TransactionTypeKeys.values().forEach { transactionTypeKeys ->
        if(transactionTypeKeys.type == type) return transactionTypeKeys
    }
    // A type with no matching entry maps to TRANSACTION.
    return TransactionTypeKeys.TRANSACTION
}

internal fun parse(status: RecentTransaction.Status) : TransactionStatus {
    TransactionStatus.values().forEach { transactionStatus ->
        if(transactionStatus.status == status) return transactionStatus
    }
    // A status with no matching entry maps to UNKNOWN.
    return TransactionStatus.UNKNOWN
}

/**
 * null, "" and whitespace-only strings all give null.
 */
fun String?.nullIfBlank() : String? {
    return if(this?.isBlank() == false) this else null
}

/**
 * Formats in English using the device's default zone. A null input, or a null result from
 * toUTCZonedDateTime, gives "".
 */
fun String?.formatZonedDateTime(format: String) : String {
    val formatter = DateTimeFormatter.ofPattern(format, Locale.ENGLISH).withZone(ZoneId.systemDefault())
    return this?.toUTCZonedDateTime()?.format(formatter) ?: ""
}
