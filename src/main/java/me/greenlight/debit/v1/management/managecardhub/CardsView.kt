/*
 * Screen contract that emits CardsAction events and renders or navigates on the models and states
 * it is given.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.Observable

interface CardsView {
    fun events(): Observable<CardsAction>
    fun renderFromDataModel(dataModel: CardsDataModel)
    fun navigate(state: CardsState)
    fun render(uiModel: CardsUiModel) {}
    fun renderFromState(state: CardsState, uiModel: CardsUiModel) {}
}
