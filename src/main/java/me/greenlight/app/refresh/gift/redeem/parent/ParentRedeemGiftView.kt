/*
 * The redeem-gift screen's contract: it exposes user input as a stream of actions, and it renders
 * or navigates from states, UI models and data models.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ParentRedeemGiftView {

    fun render(uiModel: ParentRedeemGiftUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(
        state: ParentRedeemGiftState,
        uiModel: ParentRedeemGiftUiModel
    )

    fun renderFromDataModel(dataModel: ParentRedeemGiftDataModel)

    fun events(): Observable<ParentRedeemGiftAction>

    fun navigate(state: ParentRedeemGiftState)
}
