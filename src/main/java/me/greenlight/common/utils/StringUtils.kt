/*
 * Null-tolerant string helpers plus conversion of a units-and-nanos money amount into a dollar
 * string. The filter helpers return null for null input and otherwise keep only the allowed
 * characters. calculateBalance picks between a plain two-decimal format and a grouped,
 * locale-aware format depending on the amount.
 */
package me.greenlight.common.utils

import java.text.NumberFormat
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
object StringUtils {

    const val BALANCE_FORMAT = "%.2f"
    const val DOLLAR_BALANCE_FORMAT = "\$%.2f"
    const val DEFAULT_BALANCE = "\$0.00"
    const val DEFAULT_PERCENTAGE = "0%"

    const val DEFAULT_BALANCE_WITHOUT_TENTHS = "\$0"

    fun stripNonNumber(input: String?): String? {
        return input?.filter { it.isDigit() }
    }

    fun stripInvalidPhoneChars(input: String?): String? {
        return input?.filter { it.isDigit() || it == '+' || it == 'x' }
    }

    fun getLastChars(input: String?, count: Int): String? {
        // A negative count is clamped to zero, which yields an empty string.
        return input?.takeLast(if (count < 0) 0 else count)
    }

    fun equals(str1: String?, str2: String?, ignoreCase: Boolean = false): Boolean {
        return when (str1) {
            // Null equals only null; otherwise compareTo decides, so ignoreCase applies to the
            // match.
            null -> str2 == null
            else -> str2 != null && str1.compareTo(str2, ignoreCase) == 0
        }
    }

    /**
     * Calculates a {String} balance representation given an {Int} of unit and {Int} of nano dollars
     */
    fun calculateBalance(units: Int, nanos: Int): String {
        // Dividing by 10000000.0 and then by 100.0 is a division by one billion; e.g. units 5 and
        // nanos 500000000 give 5.5, formatted as "$5.50".
        val balance = units + ((nanos / 10000000.0) / 100.0)
        return try {
            when {
                // Balances of 1000 and above go through a number formatter so that
                // they are shown with grouping separators.
                balance >= 1000.0 -> {
                    // The amount is first rounded to two decimals by formatBalance, then parsed
                    // back so NumberFormat can add grouping separators for the default locale,
                    // e.g. 1234.5 becomes "$1,234.50" under US settings.
                    val formattedValue = formatBalance(balance).toDouble()
                    // Add the currency symbol
                    "\$" + NumberFormat.getNumberInstance().apply { minimumFractionDigits = 2 }.format(formattedValue)
                }
                else -> {
                    formatBalance(balance, DOLLAR_BALANCE_FORMAT)
                }
            }
        } catch (npe: NumberFormatException) {
            Timber.e(npe)
            DEFAULT_BALANCE
        }
    }

    fun formatBalance(balance: Double, format: String = BALANCE_FORMAT): String =
            String.format(null, format, balance)
}
