/*
 * Contract for the authentication screen: it renders ui models, data models or states, navigates
 * on a state, and exposes user actions as a stream.
 */
package me.greenlight.app.refresh.auth

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface AppAuthenticationView {
    fun render(uiModel: AppAuthenticationUiModel, mainUiModel: RefreshUiModel)
    fun renderFromDataModel(dataModel: AppAuthenticationDataModel)
    fun renderFromState(state: AppAuthenticationState, uiModel: AppAuthenticationUiModel)
    fun navigate(state: AppAuthenticationState)
    fun events(): Observable<AppAuthenticationAction>
}
