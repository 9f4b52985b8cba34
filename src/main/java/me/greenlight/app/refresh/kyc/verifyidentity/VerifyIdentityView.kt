/*
 * Contract for the verify identity screen: it renders from data, state and UI models, performs
 * navigation, and exposes user input as a stream of actions.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface VerifyIdentityView {

    fun renderFromDataModel(dataModel: VerifyIdentityDataModel)
    fun renderFromState(state: VerifyIdentityState, uiModel: VerifyIdentityUiModel)
    fun render(uiModel: VerifyIdentityUiModel, mainUiModel: RefreshUiModel)

    fun navigate(state: VerifyIdentityState)

    fun events(): Observable<VerifyIdentityAction>
}
