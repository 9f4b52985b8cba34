/*
 * Declares the use case that loads a symbol's recurring investments for an account and child,
 * emitting one of three outcome states.
 */
package me.greenlight.domain.invest.recurring

import io.reactivex.Single

interface GetAutoInvestmentsUseCase {
    operator fun invoke(
        symbol: String,
        investAccountId: String,
        isParentInvest: Boolean,
        childId: Int
    ): Single<out AutoInvestmentState>

    /**
     * Noop means there is nothing to show, Error carries the failure, and Success holds the loaded
     * data.
     */
    sealed class AutoInvestmentState {
        object Noop : AutoInvestmentState()
        data class Error(val throwable: Throwable) : AutoInvestmentState()
        // Either pending field is null when no such request exists.
        data class Success(
            val pendingCreateAutoInvestRequest: RecurringInvestData?,
            val autoInvestList: List<RecurringInvestData>,
            val displayMode: DisplayMode,
            val pendingEditRequest: RecurringInvestData?
        ) : AutoInvestmentState()
    }
}
