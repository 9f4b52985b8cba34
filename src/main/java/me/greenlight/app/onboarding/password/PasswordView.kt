/*
 * The password screen implements this contract: it renders ui models, supplies user actions as a
 * stream and handles navigation states.
 */
package me.greenlight.app.onboarding.password

import io.reactivex.Observable

import me.greenlight.app.onboarding.WelcomeUiModel

interface PasswordView {

    fun render(uiModel: PasswordUiModel, welcomeUiModel: WelcomeUiModel)

    fun events(): Observable<PasswordAction>

    fun navigate(state: PasswordState)
}
