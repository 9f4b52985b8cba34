/*
 * Screen contract: supplies user actions as an Observable and renders states, data-model updates
 * and navigation.
 */
package me.greenlight.domain.invest.monthly_statements

import io.reactivex.Observable

interface MonthlyStatementsView {

    fun events(): Observable<MonthlyStatementsAction>

    fun renderFromState(
        state: MonthlyStatementsState,
        uiModel: MonthlyStatementsUiModel
    )

    fun renderFromDataModel(dataModel: MonthlyStatementsDataModel)

    fun navigate(state: MonthlyStatementsState)
}
