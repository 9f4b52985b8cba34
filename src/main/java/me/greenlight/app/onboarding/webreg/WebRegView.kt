/*
 * Contract for the registration screen: it supplies user actions as an Observable, and it renders
 * or navigates from states, UI models and data models.
 */
package me.greenlight.app.onboarding.webreg

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface WebRegView {
    fun events(): Observable<WebRegAction>
    fun render(uiModel: WebRegUiModel, welcomeUiModel: WelcomeUiModel)
    fun renderFromState(state: WebRegState, uiModel: WebRegUiModel)
    fun renderFromDataModel(dataModel: WebRegDataModel)
    fun navigate(state: WebRegState)
}
