/*
 * Stores a rate's decimal value with its original text; from() builds that text with
 * BigDecimal.toString().
 */
package me.greenlight.ssg.save.ppi

import java.math.BigDecimal

data class InterestRate(
    val raw: String,
    val value: BigDecimal,
) {

    companion object {
        fun from(
            value: BigDecimal,
        ) = InterestRate(
            raw = value.toString(),
            value = value,
        )
    }
}
