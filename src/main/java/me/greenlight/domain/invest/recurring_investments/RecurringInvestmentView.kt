/*
 * A screen implements this contract: it emits user actions through events() and gets back states,
 * UI models and data models to render or navigate.
 */
package me.greenlight.domain.invest.recurring_investments

import io.reactivex.Observable

interface RecurringInvestmentView {
    fun events(): Observable<RecurringInvestmentAction>
    fun renderFromState(state: RecurringInvestmentState, uiModel: RecurringInvestmentModel)
    fun navigate(state: RecurringInvestmentState)
    fun renderFromDataModel(dataModel: RecurringInvestmentDataModel)
}
