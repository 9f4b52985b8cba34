/*
 * Screen contract: user actions go out as a stream, and the screen renders from ui models, states
 * or data models and navigates from a state.
 */
package me.greenlight.invest.monthlystatements

import io.reactivex.Observable

interface MonthlyStatementsView {
    fun events(): Observable<MonthlyStatementsAction>
    fun render(uiModel: MonthlyStatementsUiModel)
    fun renderFromState(state: MonthlyStatementsState, uiModel: MonthlyStatementsUiModel)
    fun renderFromDataModel(dataModel: MonthlyStatementsDataModel)
    fun navigate(state: MonthlyStatementsState)
}
