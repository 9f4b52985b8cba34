/*
 * Screen contract: events() supplies user actions, while the render methods draw from a state, a
 * data model, or the UI model paired with RefreshUiModel.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface MonthlyStatementsView {
    fun renderFromState(state: MonthlyStatementsState, uiModel: MonthlyStatementsUiModel)
    fun renderFromDataModel(dataModel: MonthlyStatementsDataModel)
    fun render(uiModel: MonthlyStatementsUiModel, mainUiModel: RefreshUiModel)
    fun navigate(state: MonthlyStatementsState)
    fun events(): Observable<MonthlyStatementsAction>
}
