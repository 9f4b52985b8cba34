/*
 * The screen's side: it emits actions, then gets back states to navigate on or to render with a UI
 * model.
 */
package me.greenlight.onboarding.deactivated

import io.reactivex.Observable

interface AccountDeactivatedView {
    fun events(): Observable<AccountDeactivatedAction>
    fun navigate(state: AccountDeactivatedState)
    fun renderFromState(state: AccountDeactivatedState, model: AccountDeactivatedUiModel)
}
