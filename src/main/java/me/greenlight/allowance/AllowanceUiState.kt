/*
 * Holds the editable allowance settings, with defaults of a zero amount, WEEKLY frequency, payout
 * day 1, no allocations and no invest setup. Its equality treats amounts such as 5 and 5.00 as
 * equal.
 */
package me.greenlight.allowance

import java.math.BigDecimal

import me.greenlight.platform.core.data.rules.AllowanceAllocation
import me.greenlight.platform.core.data.rules.AllowanceFrequency

data class AllowanceUiState(
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val frequency: AllowanceFrequency = AllowanceFrequency.WEEKLY,
    val payoutDay: Int = 1,
    val allocations: List<AllowanceAllocation> = emptyList(),
    val isInvestSetupNeeded: Boolean = false,
) {
    // Amounts are compared by value, ignoring their scale
    override fun equals(other: Any?): Boolean =
        other is AllowanceUiState &&
            totalAmount.compareTo(other.totalAmount) == 0 &&
            frequency == other.frequency &&
            payoutDay == other.payoutDay &&
            allocations == other.allocations &&
            isInvestSetupNeeded == other.isInvestSetupNeeded

    override fun hashCode(): Int {
        var result = totalAmount.toDouble().hashCode()
        result = 31 * result + frequency.hashCode()
        result = 31 * result + payoutDay
        result = 31 * result + allocations.hashCode()
        result = 31 * result + isInvestSetupNeeded.hashCode()
        return result
    }
}
