/*
 * Holds chore progress: percent complete, earned and total earnable amounts, open chore count, and
 * recurring status.
 */
package me.greenlight.allowance

import java.math.BigDecimal

data class ChoresPartialSummary(
    val percentComplete: Int,
    val amountToBeEarned: BigDecimal,
    val amountTotalToBeEarned: BigDecimal,
    val uncompletedChoresCount: Int,
    val recurringChoresStatus: RecurringChoresStatus
)
