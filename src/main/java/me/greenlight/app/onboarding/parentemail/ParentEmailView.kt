/*
 * Screen contract: events supplies user actions, render draws both models together, and navigate
 * reacts to a state.
 */
package me.greenlight.app.onboarding.parentemail

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface ParentEmailView {
    fun events(): Observable<ParentEmailAction>
    fun render(uiModel: ParentEmailUiModel, welcomeUiModel: WelcomeUiModel)
    fun navigate(state: ParentEmailState)
}
