/*
 * Contract the presenter drives: events supplies user actions, render draws both UI models
 * together, and navigate reacts to states passed on for navigation.
 */
package me.greenlight.app.onboarding.forgotpassword

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface ForgotPasswordView {

  fun events(): Observable<ForgotPasswordAction>

  fun render(uiModel: ForgotPasswordUiModel, welcomeUiModel: WelcomeUiModel)

  fun navigate(state: ForgotPasswordState)

}
