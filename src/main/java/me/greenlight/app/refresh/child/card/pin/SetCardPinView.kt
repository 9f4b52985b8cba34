package me.greenlight.app.refresh.child.card.pin

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

/**
 * Holds what the presenter needs from the screen: three render entry points, a navigation callback
 * that receives a state, and the stream of user actions.
 */
interface SetCardPinView {
    fun render(uiModel: SetCardPinUiModel, mainUiModel: RefreshUiModel)

    fun renderFromDataModel(dataModel: SetCardPinDataModel)

    fun renderFromState(state: SetCardPinState, uiModel: SetCardPinUiModel)

    fun navigate(step: SetCardPinState)

    fun events(): Observable<SetCardPinAction>
}
