/*
 * Contract the presenter drives: it renders both UI models, supplies user actions and handles
 * navigation states.
 */
package me.greenlight.app.main.user.auth.resetpassword

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface ResetPasswordView {

  fun render(uiModel: ResetPasswordUiModel, welcomeUiModel: WelcomeUiModel)

  fun events(): Observable<ResetPasswordAction>

  fun navigate(state: ResetPasswordState)
}
