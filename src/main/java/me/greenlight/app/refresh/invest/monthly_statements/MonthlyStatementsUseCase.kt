/*
 * Declares one handler per action kind, each returning a Flowable of states, alongside the UseCase
 * contract.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface MonthlyStatementsUseCase : UseCase<MonthlyStatementsAction, MonthlyStatementsState> {
    fun navigated(action: MonthlyStatementsAction.Navigated): Flowable<out MonthlyStatementsState>
    fun noop(action: MonthlyStatementsAction.Noop): Flowable<out MonthlyStatementsState>
    fun monthlyStatements(action: MonthlyStatementsAction.MonthlyStatementsList): Flowable<out MonthlyStatementsState>
    fun documentUrl(action: MonthlyStatementsAction.DocumentsUrl): Flowable<out MonthlyStatementsState>
    /**
     * The implementation does not build a state here; it re-emits the state carried by the action.
     */
    fun adapterItemClicked(action: MonthlyStatementsAction.AdapterItemClicked): Flowable<out MonthlyStatementsState>
}
