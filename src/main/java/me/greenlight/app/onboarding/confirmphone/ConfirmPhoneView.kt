/*
 * Contract for the confirm-phone screen: it supplies user actions, navigates for a state and draws
 * UI models.
 */
package me.greenlight.app.onboarding.confirmphone

import io.reactivex.Observable

import me.greenlight.app.onboarding.WelcomeUiModel

interface ConfirmPhoneView {

    fun events(): Observable<ConfirmPhoneAction>

    fun navigate(state: ConfirmPhoneState)

    fun render(uiModel: ConfirmPhoneUiModel, welcomeUiModel: WelcomeUiModel)
}
