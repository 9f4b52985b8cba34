/*
 * Contract for the spend screen: render UI models, states and data models, navigate from a state,
 * and expose user actions as an Observable of SpendAction.
 */
package me.greenlight.app.refresh.spend

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface SpendView {
    fun render(uiModel: SpendUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: SpendState, uiModel: SpendUiModel)
    fun renderFromDataModel(dataModel: SpendDataModel)
    fun navigate(state: SpendState)
    fun events(): Observable<SpendAction>
}
