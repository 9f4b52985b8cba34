/*
 * Body for the PUT that updates an existing funding request: the money fields of MoveFundsBody
 * without type or extras.
 */
package me.greenlight.platform.core.data.movefunds

import java.math.BigDecimal
import me.greenlight.platform.core.data.Comment

data class MoveFundsFundingRequestBody(
        val cardId: Int,
        val amount: BigDecimal,
        val source: MoveFundsSource,
        val destination: MoveFundsSource,
        val comment: Comment? = null
)
