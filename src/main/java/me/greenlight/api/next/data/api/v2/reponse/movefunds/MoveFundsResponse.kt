/*
 * Amount plus both endpoints, with destination declared before source, so positional arguments and
 * component2 give destination.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

import java.math.BigDecimal

data class MoveFundsResponse(
    val amount: BigDecimal,
    val destination: MoveFundsSource,
    val source: MoveFundsSource
)
