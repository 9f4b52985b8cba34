/*
 * The screen contract: the view emits user actions, renders from states, UI models and data
 * models, and navigates on states.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import io.reactivex.Observable

interface VerifyIdentityView {
    fun events(): Observable<VerifyIdentityAction>
    fun renderFromState(state: VerifyIdentityState, uiModel: VerifyIdentityUiModel)
    fun renderFromDataModel(dataModel: VerifyIdentityDataModel)
    fun navigate(state: VerifyIdentityState)
    fun render(uiModel: VerifyIdentityUiModel)
}
