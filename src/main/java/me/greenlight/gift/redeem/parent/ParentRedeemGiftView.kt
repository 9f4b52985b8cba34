/*
 * Screen contract: events() feeds user actions in, while the render and navigate methods take back
 * UI models, states and data models.
 */
package me.greenlight.gift.redeem.parent

import io.reactivex.Observable

interface ParentRedeemGiftView {
    fun events(): Observable<ParentRedeemGiftAction>
    fun render(uiModel: ParentRedeemGiftUiModel)
    fun navigate(state: ParentRedeemGiftState)
    fun renderFromDataModel(dataModel: ParentRedeemGiftDataModel)
    fun renderFromState(state: ParentRedeemGiftState, uiModel: ParentRedeemGiftUiModel)
}
