/*
 * Contract for the confirm-code screen: it emits user actions, renders both UI models and handles
 * navigation states.
 */
package me.greenlight.app.onboarding.confirmcode

import io.reactivex.Observable

import me.greenlight.app.onboarding.WelcomeUiModel

interface ConfirmCodeView {
    fun render(uiModel: ConfirmCodeUiModel, welcomeUiModel: WelcomeUiModel)
    fun navigate(state: ConfirmCodeState)
    fun events(): Observable<ConfirmCodeAction>
}
