/*
 * Login screen contract: emits user actions, navigates per state, renders login and welcome
 * models.
 */
package me.greenlight.app.onboarding.login

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface LoginView {
  fun events(): Observable<LoginAction>
  fun navigate(state: LoginState)
  fun render(
    uiModel: LoginUiModel,
    welcomeUiModel: WelcomeUiModel
  )
}
