/*
 * BigDecimal display helpers and a zero check.
 */
package me.greenlight.util.extensions

import java.math.BigDecimal

import me.greenlight.util.math.BigHelper

fun BigDecimal.formatToUSCurrency() = String.format("$%s", BigHelper.formatWithDecimals(this))

/**
 * Uses the value's string form, so the scale shows, e.g. 5.50 gives "5.50%".
 */
fun BigDecimal.formatToPercentage(): String = "${this}%"

fun BigDecimal.isZero(): Boolean = this == BigDecimal.ZERO
