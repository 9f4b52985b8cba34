/*
 * Formats fractional share counts to exactly four decimal places, dropping extra digits instead of
 * rounding, and adds thousands separators only for counts of 1000 or more.
 */
package me.greenlight.domain.invest.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object InvestHelper {

    private const val FORMAT_WITH_COMMA = "%,.4f"
    private const val MAX_DIGITS_WITH_RIGHT_OF_DECIMAL = 4

    /**
     * Building the BigDecimal from toString avoids the long binary expansion of the Double; for
     * example, 1234.56789 gives "1,234.5678" and 0.1 gives "0.1000", while NaN or infinite input
     * throws NumberFormatException.
     */
    fun formatSharesToString(numberOfShares: Double): String =
        BigDecimal(numberOfShares.toString()).setScale(
            MAX_DIGITS_WITH_RIGHT_OF_DECIMAL,
            RoundingMode.DOWN
        ).let { newBigDecimal ->
            if(numberOfShares < 1000L) {
                newBigDecimal.toPlainString() //makes exponential decimals normal
            } else {
                String.format(Locale.US, FORMAT_WITH_COMMA, newBigDecimal)
            }
        }
}
