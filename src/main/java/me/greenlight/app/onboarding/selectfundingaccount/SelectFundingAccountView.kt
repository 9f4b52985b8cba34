/*
 * Contract for the screen: draw the UI model with the welcome model, emit user actions, and act on
 * navigation states.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface SelectFundingAccountView {
    fun render(uiModel: SelectFundingAccountUiModel, welcomeUiModel: WelcomeUiModel)
    fun events(): Observable<SelectFundingAccountAction>
    fun navigate(state: SelectFundingAccountState)
}
