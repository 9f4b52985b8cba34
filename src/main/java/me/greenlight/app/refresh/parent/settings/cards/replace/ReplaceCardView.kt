/*
 * Screen contract: events() supplies actions to the model, the render hooks default to no-ops so
 * implementers override only what they need, and navigate is required.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ReplaceCardView {

    fun events(): Observable<ReplaceCardAction>

    fun render(uiModel: ReplaceCardUiModel, mainUiModel: RefreshUiModel) {}

    fun renderFromDataModel(dataModel: ReplaceCardDataModel) {}

    fun renderFromState(state: ReplaceCardState, uiModel: ReplaceCardUiModel) {}

    fun navigate(state: ReplaceCardState)
}
