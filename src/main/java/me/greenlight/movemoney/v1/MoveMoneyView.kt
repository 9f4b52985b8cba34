/*
 * Move-money screen contract: it emits actions and navigates on states, and its three render
 * methods default to no-ops.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Observable

interface MoveMoneyView {
    fun events(): Observable<MoveMoneyAction>
    fun render(uiModel: MoveMoneyUiModel) {}
    fun renderFromDataModel(dataModel: MoveMoneyDataModel) {}
    fun renderFromState(state: MoveMoneyState, model: MoveMoneyUiModel?) {}
    fun navigate(state: MoveMoneyState)
}
