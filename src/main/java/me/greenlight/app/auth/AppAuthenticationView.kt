/*
 * Authentication screen contract: draw UI models, navigate on a state, and emit user actions as a
 * stream.
 */
package me.greenlight.app.auth

import io.reactivex.Observable

import me.greenlight.app.main.TDOMainUiModel

interface AppAuthenticationView {

    fun render(uiModel: AppAuthenticationUiModel, mainUiModel: TDOMainUiModel)
    fun navigate(state: AppAuthenticationState)
    fun events(): Observable<AppAuthenticationAction>
}
