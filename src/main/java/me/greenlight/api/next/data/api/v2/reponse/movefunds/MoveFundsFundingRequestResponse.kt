/*
 * Returns amount and both endpoints, plus a non-null list of comments instead of one.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

import java.math.BigDecimal

data class MoveFundsFundingRequestResponse(
    val amount: BigDecimal,
    val source: MoveFundsSource,
    val destination: MoveFundsSource,
    val comments: List<Comment>
)
