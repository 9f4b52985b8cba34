/*
 * Screen contract: events supplies user actions, render takes this screen's ui model and the
 * welcome ui model together, and navigate takes a state.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface RegistrationConfirmationView {

    fun events(): Observable<RegistrationConfirmationAction>

    fun render(uiModel: RegistrationConfirmationUiModel, welcomeUiModel: WelcomeUiModel)

    fun navigate(state: RegistrationConfirmationState)
}
