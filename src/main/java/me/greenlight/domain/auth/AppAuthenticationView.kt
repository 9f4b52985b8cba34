/*
 * The authentication screen implements this contract: it emits user actions through events, and it
 * receives navigation and rendering calls for states, UI models and data models.
 */
package me.greenlight.domain.auth

import io.reactivex.Observable

interface AppAuthenticationView {
    fun navigate(state: AppAuthenticationState)
    fun render(uiModel: AppAuthenticationUiModel)
    fun events(): Observable<AppAuthenticationAction>
    fun renderFromState(
        state: AppAuthenticationState,
        uiModel: AppAuthenticationUiModel,
    )

    fun renderFromDataModel(dataModel: AppAuthenticationDataModel)
}
