/*
 * The presenter drives rendering into the view and reads user actions and navigation requests back
 * out of it.
 */
package me.greenlight.domain.invest.etf_funds

import io.reactivex.Observable

interface FundsView {
    fun render(uiModel: FundsUiModel)
    fun renderFromDataModel(
        dataModel: FundsDataModel
    )

    fun renderFromState(state: FundsState, uiModel: FundsUiModel)

    fun events(): Observable<FundsAction>
    fun navigate(state: FundsState)
}
