/*
 * Contract the funds screen implements: it supplies user actions as events and receives models,
 * states or single data models to draw.
 */
package me.greenlight.invest.etffunds

import io.reactivex.Observable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport

interface FundsView {

    fun events(): Observable<FundsAction>

    fun render(uiModel: FundsUiModel)

    fun navigate(state: FundsState)

    fun renderFromState(state: FundsState, uiModel: FundsUiModel)

    fun renderFromDataModel(dataModel: FundsDataModel)
}
