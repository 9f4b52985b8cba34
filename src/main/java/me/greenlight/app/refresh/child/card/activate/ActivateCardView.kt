/*
 * Contract for the activate-card screen: it renders states and ui models, handles navigation, and
 * emits user actions as a stream.
 */
package me.greenlight.app.refresh.child.card.activate

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface ActivateCardView {
    fun navigate(state: ActivateCardState)
    fun renderFromDataModel(dataModel: ActivateCardDataModel)
    fun renderFromState(state: ActivateCardState, uiModel: ActivateCardUiModel)
    fun render(uiModel: ActivateCardUiModel, mainUiModel: RefreshUiModel)
    fun events(): Observable<ActivateCardAction>
}
