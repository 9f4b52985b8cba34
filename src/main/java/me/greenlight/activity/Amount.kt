/*
 * Formats transaction amounts as signed dollar strings. Both transaction types delegate to the
 * Amount formatter, which parses the raw value as a BigDecimal.
 */
package me.greenlight.activity

import java.math.BigDecimal
import me.greenlight.activity.data.TransactionDetails
import me.greenlight.activity.data.TransactionInfo

fun TransactionInfo.formattedAmount(): String? {
    return amount.formatted()
}

fun TransactionDetails.formattedAmount(): String? {
    return amount.formatted()
}

/**
 * Examples: "-12.50" gives "-$12.50", "5" gives "+$5", and "0.00" gives "$0.00". The scale is kept
 * as parsed, and an unparseable value returns null instead of throwing.
 */
fun TransactionInfo.Amount.formatted(): String? {
    val bigDecimal = try {
        BigDecimal(value)
    } catch (_: NumberFormatException) {
        return null
    }
    return when {
        bigDecimal.isNegative -> {
            "-$" + bigDecimal.abs()
        }
        bigDecimal.isPositive -> {
            "+$" + bigDecimal.abs()
        }
        else -> {
            "$" + bigDecimal
        }
    }
}

val BigDecimal.isPositive: Boolean
    get() = signum() > 0

val BigDecimal.isNegative: Boolean
    get() = signum() < 0
