/*
 * Parses text into a BigDecimal through BigHelper. Null, empty or blank text gives zero, and a
 * null or zero parse result also becomes zero.
 */
package me.greenlight.common.extensions

import java.math.BigDecimal

import me.greenlight.common.math.BigHelper
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun CharSequence?.asBigDecimal(): BigDecimal {
    return if (this.isNullOrEmpty() || this.isBlank()) {
        BigDecimal.ZERO
    } else {
        val amount = BigHelper.safeAmount(toString())
        if (BigHelper.nullOrZero(amount)) {
            BigDecimal.ZERO
        } else {
            amount!!
        }
    }
}

@ExcludeFromGeneratedCoverageReport
fun BigDecimal?.gtZero(): Boolean = BigHelper.gtZero(this)
