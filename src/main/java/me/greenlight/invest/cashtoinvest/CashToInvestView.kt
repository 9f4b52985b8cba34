/*
 * Screen contract: it emits user actions as an Observable, draws from a UI model or a data model,
 * and takes a state to navigate.
 */
package me.greenlight.invest.cashtoinvest

import io.reactivex.Observable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface CashToInvestView {
    fun events(): Observable<CashToInvestAction>
    fun render(uiModel: CashToInvestUiModel)
    fun renderFromDataModel(dataModel: CashToInvestDataModel)
    fun navigate(state: CashToInvestState)
}
