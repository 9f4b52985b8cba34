/*
 * Combines a money amount given as units and nanos into a US currency string, returning "$0.00" if
 * a NumberFormatException occurs.
 */
@file:JvmName("InvestHelperKt")

package me.greenlight.domain.invest.utils

import java.math.BigDecimal

import me.greenlight.common.extensions.formatToUSCurrency

import timber.log.Timber

fun calculateBalance(units: Int, nanos: Int): String {
    var balance = 0.0
        // Nanos are billionths of a unit, so units 12 and nanos 500000000 give 12.5.
        balance += units.toDouble() + nanos.toDouble() / 1000000000.0
    return try {
        BigDecimal(balance.toString()).formatToUSCurrency()
    } catch (e: NumberFormatException) {
        Timber.e(e)
        "$0.00"
    }
}
