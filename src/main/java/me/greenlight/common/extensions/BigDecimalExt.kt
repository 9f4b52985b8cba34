/*
 * Formats, tests and rounds BigDecimal amounts. formatToUSCurrency builds on normalize, which
 * fixes the scale at two digits before US locale formatting.
 */
package me.greenlight.common.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Example: 1234 normalizes to "1,234.00". With shouldRemoveTenths it becomes "$1,234", while
 * 1234.5 stays "$1,234.50".
 */
fun BigDecimal.formatToUSCurrency(shouldRemoveTenths: Boolean = false): String =
    normalize().let { amount ->
        if (shouldRemoveTenths && amount.endsWith("00")) {
            REGEX_TENTHS.replace(amount, "")
        } else {
            amount
        }
    }.let { String.format(Locale.US, "$%s", it) }
private val REGEX_TENTHS = "\\.[0-9]{2}".toRegex()

/**
 * Null becomes "0.00". A scale of 1 or less is padded to 2, so 5 becomes "5.00". A scale of 3 or
 * more rounds half up, so 1.005 becomes "1.01".
 */
inline fun BigDecimal?.normalize(): String =
    when {
        this == null -> BigDecimal.ZERO
        scale() <= 1 -> setScale(2, BigDecimal.ROUND_UNNECESSARY)
        scale() >= 3 -> setScale(2, BigDecimal.ROUND_HALF_UP)
        else -> this
    }.let { rounded ->
        NumberFormat.getInstance(Locale.US).also { it.minimumFractionDigits = 2 }.format(rounded)
    }

fun BigDecimal.formatToPercentage(): String = "$this%"

fun BigDecimal.isZero(): Boolean = this.compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.isNotZero(): Boolean = !this.isZero()

inline fun BigDecimal?.isNullOrZero(): Boolean = this?.isZero() ?: true

inline fun BigDecimal.isEvenDollar(): Boolean =
    remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0

/**
 * The percentage is read as hundredths. With 15, 200 × 0.15 gives 30.00.
 */
inline fun BigDecimal.calculatePercentageAmount(percentage: Int): BigDecimal =
    this.multiply(BigDecimal.valueOf(percentage.toLong(), 2))

/**
 * HALF_DOWN rounds 1.005 to 1.00, unlike normalize, which rounds it to 1.01.
 */
inline fun BigDecimal.roundToCurrency(): BigDecimal = setScale(2, RoundingMode.HALF_DOWN)

inline fun BigDecimal?.toNullSafe() = this ?: BigDecimal.ZERO

/**
 * Zero of any scale counts, and 2.00 counts after stripping zeros; 2.50 does not.
 */
inline fun BigDecimal.isInt() = signum() == 0 || scale() <= 0 || stripTrailingZeros().scale() <= 0

/**
 * Only ever raises the scale, so the UNNECESSARY rounding cannot lose digits.
 */
fun BigDecimal.minimumScale(minimum: Int): BigDecimal = if (scale() < minimum) {
    setScale(minimum, RoundingMode.UNNECESSARY)
} else {
    this
}
