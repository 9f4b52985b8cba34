/*
 * Declares the monthly-statements use case, with one handler for each MonthlyStatementsAction
 * subtype that turns the action into a Flowable of MonthlyStatementsState results.
 */
package me.greenlight.invest.monthlystatements

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface MonthlyStatementsUseCase :
    UseCase<MonthlyStatementsAction, MonthlyStatementsState> {
    /**
     * The out projection lets an implementation return a Flowable of any MonthlyStatementsState
     * subtype.
     */
    fun monthlyStatements(action: MonthlyStatementsAction.MonthlyStatementsList): Flowable<out MonthlyStatementsState>
    fun noop(action: MonthlyStatementsAction.Noop): Flowable<out MonthlyStatementsState>
    fun navigated(action: MonthlyStatementsAction.Navigated): Flowable<out MonthlyStatementsState>
    fun documentUrl(action: MonthlyStatementsAction.DocumentsUrl): Flowable<out MonthlyStatementsState>
    fun adapterItemClicked(action: MonthlyStatementsAction.AdapterItemClicked): Flowable<out MonthlyStatementsState>
}
