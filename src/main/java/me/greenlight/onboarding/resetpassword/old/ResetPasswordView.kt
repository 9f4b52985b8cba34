/*
 * Screen contract: emits user actions, renders a UI model with onboarding data, and navigates on
 * states.
 */
package me.greenlight.onboarding.resetpassword.old

import io.reactivex.Observable

import me.greenlight.onboarding.OnboardingUiModel

interface ResetPasswordView {
    fun events(): Observable<ResetPasswordAction>
    fun render(uiModel: ResetPasswordUiModel, onboardingUiModel: OnboardingUiModel)
    fun navigate(state: ResetPasswordState)
}
