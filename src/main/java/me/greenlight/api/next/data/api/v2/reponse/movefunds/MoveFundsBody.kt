/*
 * Holds a card id, amount, source and destination; comment, type and extras default to null when
 * omitted.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

import java.math.BigDecimal

data class MoveFundsBody(
    val cardId: Int,
    val amount: BigDecimal,
    val source: MoveFundsSource,
    val destination: MoveFundsSource,
    val comment: Comment? = null,
    val type: String? = null,
    val extras: Extras? = null
)
