/*
 * Formats share counts to exactly four decimal places, truncating rather than rounding, and adds
 * thousands separators from 1000 upward.
 */
package me.greenlight.invest.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object InvestHelper {
    private const val FORMAT_WITH_COMMA = "%,.4f"
    private const val MAX_DIGITS_WITH_RIGHT_OF_DECIMAL = 4

    fun formatSharesToString(numberOfShares: Double) =
        BigDecimal(numberOfShares.toString()).let {
            // Example: 12.3 gives 12.3000, while 1234.56789 gives 1,234.5678 with US separators.
            if (numberOfShares < 1000.0)
                it.setScale(MAX_DIGITS_WITH_RIGHT_OF_DECIMAL, RoundingMode.DOWN).toPlainString()
            else String.format(Locale.US, FORMAT_WITH_COMMA, it.setScale(MAX_DIGITS_WITH_RIGHT_OF_DECIMAL, RoundingMode.DOWN))
        }
}
