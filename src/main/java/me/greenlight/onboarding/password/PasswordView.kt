/*
 * Screen contract that emits user actions, renders both UI models, and receives states to navigate
 * on.
 */
package me.greenlight.onboarding.password

import io.reactivex.Observable
import me.greenlight.onboarding.OnboardingUiModel

interface PasswordView {
    fun events(): Observable<PasswordAction>
    fun render(uiModel: PasswordUiModel, onboardingUiModel: OnboardingUiModel)
    fun navigate(state: PasswordState)
}
