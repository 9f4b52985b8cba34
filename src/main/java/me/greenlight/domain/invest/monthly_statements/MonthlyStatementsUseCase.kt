/*
 * Declares one handler per screen action, each turning its action into a stream of states; the
 * inherited perform is what routes actions to them. The click-logging action has no handler
 * declared here.
 */
package me.greenlight.domain.invest.monthly_statements

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface MonthlyStatementsUseCase : UseCase<MonthlyStatementsAction, MonthlyStatementsState> {

    fun navigated(action: MonthlyStatementsAction.Navigated): Flowable<out MonthlyStatementsState>

    fun noop(action: MonthlyStatementsAction.Noop): Flowable<out MonthlyStatementsState>

    fun monthlyStatements(action: MonthlyStatementsAction.MonthlyStatementsList): Flowable<out MonthlyStatementsState>

    fun documentUrl(action: MonthlyStatementsAction.DocumentsUrl): Flowable<out MonthlyStatementsState>

    fun adapterItemClicked(action: MonthlyStatementsAction.AdapterItemClicked): Flowable<out MonthlyStatementsState>

}
