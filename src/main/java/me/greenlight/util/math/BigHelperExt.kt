/*
 * Turns nullable text into a BigDecimal, returning ZERO for null, blank text or a null-or-zero
 * parse result.
 */
package me.greenlight.util.math

import java.math.BigDecimal

fun CharSequence?.asBigDecimal(): BigDecimal {
    return if (isNullOrEmpty() || isBlank()) {
        BigDecimal.ZERO
    } else {
        val result = BigHelper.safeAmount(toString())
        if (BigHelper.nullOrZero(result)) BigDecimal.ZERO else result!!
    }
}

fun BigDecimal?.gtZero(): Boolean = BigHelper.gtZero(this)
