/*
 * Screen contract: it emits user actions, navigates on a state, and renders either from a state
 * with a UI model or from a data model.
 */
package me.greenlight.domain.dashboard.onboarding.login

import io.reactivex.Observable

interface CreateChildLoginView {
    fun navigate(state: CreateChildLoginState)
    fun events(): Observable<CreateChildLoginAction>
    fun renderFromState(state: CreateChildLoginState, uiModel: CreateChildLoginUiModel)
    fun renderFromDataModel(dataModel: CreateChildLoginDataModel)
}
