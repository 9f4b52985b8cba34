/*
 * Represents the result of fetching chore information as a sealed allowance state: either success
 * with chore progress, copy and payout type, or an error.
 */
package me.greenlight.allowance

import me.greenlight.platform.core.data.rules.AllowancePayoutType

internal sealed class FetchedChoresInformation : AllowanceState() {
    data class Success(
        val hasRecurringChores: Boolean,
        val isChoresPercentComplete: Boolean,
        val percentComplete: Int,
        val recurringChoresStatus: RecurringChoresStatus,
        val choresStatusCopy: ChoresStatusCopy,
        val partialAllowanceWidgetCopy: PartialAllowanceWidgetCopy,
        val allowancePayoutType: AllowancePayoutType,
    ) : FetchedChoresInformation()

    /**
     * The error carries no data, so one shared instance serves every failure.
     */
    object Error : FetchedChoresInformation()
}
