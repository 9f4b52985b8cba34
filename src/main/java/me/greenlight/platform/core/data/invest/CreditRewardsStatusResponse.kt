/*
 * Reward status with a BigDecimal amount, an optional instrument and the next date kept as an
 * unparsed String.
 */
package me.greenlight.platform.core.data.invest

import java.math.BigDecimal

data class CreditRewardsStatusResponse(
    val status: String,
    val amount: BigDecimal,
    val instrument: CreditRewardsStatusInstrument?,
    val nextInvestmentDate: String,
) {

    companion object
}
