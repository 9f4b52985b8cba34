/*
 * The view side of the spend screen: events() emits user actions, and the render and navigate
 * methods receive state back.
 */
package me.greenlight.spend.v1

import io.reactivex.Observable

interface SpendView {
    fun events(): Observable<SpendAction>
    fun render(uiModel: SpendUiModel)
    fun renderFromDataModel(dataModel: SpendDataModel)
    fun renderFromState(state: SpendState, uiModel: SpendUiModel)
    fun navigate(state: SpendState)
}
