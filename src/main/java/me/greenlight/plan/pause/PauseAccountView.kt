/*
 * Screen contract that emits user actions, renders state with the UI model and handles navigation.
 * Data-model rendering does nothing by default.
 */
package me.greenlight.plan.pause

import io.reactivex.Observable

interface PauseAccountView {
    fun events(): Observable<PauseAccountAction>
    fun renderFromState(state: PauseAccountState, uiModel: PauseAccountUiModel)
    fun renderFromDataModel(dataModel: PauseAccountDataModel) {

    }
    fun navigate(state: PauseAccountState)


}
