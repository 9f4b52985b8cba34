/*
 * Loads a symbol's recurring investments and reports exactly one state. Success carries the list,
 * the display mode and any pending create or edit request. Noop means there is nothing to show,
 * and Error wraps the failure.
 */
package me.greenlight.invest.recurring

import io.reactivex.Single

interface GetAutoInvestmentsUseCase {

    operator fun invoke(
        symbol: String,
        investAccountId: String,
        isParentInvest: Boolean,
        childId: Int
    ): Single<out AutoInvestmentState>

    sealed class AutoInvestmentState {

        data class Success(
            val pendingCreateAutoInvestRequest: RecurringInvestData?,
            val autoInvestList: List<RecurringInvestData>,
            val displayMode: DisplayMode,
            val pendingEditRequest: RecurringInvestData?
        ) : AutoInvestmentState()

        // The implementation emits this when the feature is off or there are no investments.
        object Noop : AutoInvestmentState()

        data class Error(val throwable: Throwable) : AutoInvestmentState()
    }
}
