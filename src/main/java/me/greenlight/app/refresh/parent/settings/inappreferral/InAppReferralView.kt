/*
 * Declares the referral screen's side of the loop: its stream of user actions, rendering from the
 * UI model, reducer state or data model, and state-driven navigation.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface InAppReferralView {
    fun events(): Observable<InAppReferralAction>
    fun render(uiModel: InAppReferralUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: InAppReferralState, uiModel: InAppReferralUiModel)
    fun renderFromDataModel(dataModel: InAppReferralDataModel)
    fun navigate(state: InAppReferralState)
}
