/*
 * Screen contract: emits user actions, renders each state with the current UI model, and handles
 * navigation states.
 */
package me.greenlight.onboarding.createaccount

import io.reactivex.Observable

interface CreateAccountView {
    fun events(): Observable<CreateAccountAction>
    fun renderFromState(state: CreateAccountState, uiModel: CreateAccountUiModel)
    fun navigate(state: CreateAccountState)
}
