/*
 * Pairs the text of an amount as typed with its parsed value, for example "12." with 12.
 */
package me.greenlight.common.view

import java.math.BigDecimal

data class Amount(
    val raw: String,
    val value: BigDecimal,
) {

    companion object {

        fun from(value: BigDecimal) = Amount(raw = value.toString(), value = value)
    }
}
