/*
 * Contract for the custom card screen: events() emits user actions, and the other methods receive
 * models or states to show.
 */
package me.greenlight.app.refresh.customcard

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface CustomCardView {
    fun events(): Observable<CustomCardAction>

    /**
     * Receives the main refresh screen's RefreshUiModel together with the card model.
     */
    fun render(uiModel: CustomCardUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(state: CustomCardState, uiModel: CustomCardUiModel)

    fun navigate(state: CustomCardState)

    fun renderFromDataModel(dataModel: CustomCardDataModel)
}
