/*
 * Same fields as MoveFundsBody but without type and extras; only comment is optional.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

import java.math.BigDecimal

data class MoveFundsFundingRequestBody(
    val cardId: Int,
    val amount: BigDecimal,
    val source: MoveFundsSource,
    val destination: MoveFundsSource,
    val comment: Comment? = null
)
