/*
 * Contract for the referral screen: it emits user actions as a stream and draws UI models, reducer
 * states or navigation.
 */
package me.greenlight.settings.parent.inappreferral

import io.reactivex.Observable

interface InAppReferralView {
    fun events(): Observable<InAppReferralAction>
    fun render(uiModel: InAppReferralUiModel)
    fun renderFromDataModel(dataModel: InAppReferralDataModel)
    fun renderFromState(state: InAppReferralState, uiModel: InAppReferralUiModel)
    fun navigate(state: InAppReferralState)
}
