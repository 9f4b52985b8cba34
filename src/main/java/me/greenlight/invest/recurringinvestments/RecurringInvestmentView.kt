/*
 * Contract for the screen: it supplies user actions through events() and receives renders and
 * navigation requests.
 */
package me.greenlight.invest.recurringinvestments

import io.reactivex.Observable

interface RecurringInvestmentView {

    fun renderFromDataModel(dataModel: RecurringInvestmentDataModel)

    fun events(): Observable<RecurringInvestmentAction>

    fun renderFromState(state: RecurringInvestmentState, uiModel: RecurringInvestmentModel)

    fun navigate(state: RecurringInvestmentState)
}
