/*
 * Screen contract: events supplies actions, navigate receives states, and each render method takes
 * ui model, data model, or state-plus-model input.
 */
package me.greenlight.gift.redeem.child

import io.reactivex.Observable

interface ChildRedeemGiftView {
    fun events(): Observable<ChildRedeemGiftAction>

    fun navigate(state: ChildRedeemGiftState)

    fun render(uiModel: ChildRedeemGiftUiModel)

    fun renderFromDataModel(dataModel: ChildRedeemGiftDataModel)

    fun renderFromState(state: ChildRedeemGiftState, uiModel: ChildRedeemGiftUiModel)
}
