/*
 * Rounds a Double to scale decimal places through BigDecimal, half-even by default.
 */
package me.greenlight.common.extensions

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.scale(scale: Int = 0, roundingMode: RoundingMode = RoundingMode.HALF_EVEN) =
    BigDecimal(this).setScale(scale, roundingMode).toDouble()
