/*
 * Screen contract: events() feeds user actions in, render draws both models, and navigate reacts
 * to a state.
 */
package me.greenlight.app.onboarding.confirmage

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface ConfirmAgeView {

    fun events(): Observable<ConfirmAgeAction>

    fun render(uiModel: ConfirmAgeUiModel, welcomeUiModel: WelcomeUiModel)

    fun navigate(state: ConfirmAgeState)
}
