/*
 * Contract for the referral screen: it supplies user actions as a stream and renders models and
 * states, with most render hooks optional.
 */
package me.greenlight.app.refresh.parent.settings.referral

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface ReferralView {

    fun events(): Observable<ReferralAction>

    fun renderFromDataModel(dataModel: ReferralDataModel)

    fun renderFromState(state: ReferralState, uiModel: ReferralUiModel) {}

    fun navigate(state: ReferralState) {}

    fun render(uiModel: ReferralUiModel, mainUiModel: RefreshUiModel) {}
}
