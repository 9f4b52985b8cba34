/*
 * Contract for the cards screen: it supplies user actions, renders data, state and UI models, and
 * navigates. Both default-bodied render methods may be left unoverridden.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface CardsView {

    fun events(): Observable<CardsAction>
    fun renderFromDataModel(dataModel: CardsDataModel)
    fun renderFromState(state: CardsState, uiModel: CardsUiModel) {}
    fun render(uiModel: CardsUiModel, mainUiModel: RefreshUiModel) {}
    fun navigate(state: CardsState)
}
