/*
 * Pairs an amount's typed text with its parsed decimal value, and `from` builds both from a
 * `BigDecimal`.
 */
package me.greenlight.movemoney.ui.amount

import java.math.BigDecimal

data class Amount(val raw: String, val value: BigDecimal) {

    companion object {
        fun from(value: BigDecimal): Amount {
            return Amount(
                raw = value.toString(),
                value = value,
            )
        }
    }
}
