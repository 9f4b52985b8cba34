/*
 * Screen contract: draws the forgot-password model with the shared onboarding model, handles
 * navigation states and emits user actions.
 */
package me.greenlight.onboarding.forgotpassword

import io.reactivex.Observable
import me.greenlight.onboarding.OnboardingUiModel

interface ForgotPasswordView {

	/** Render methods */

	fun render(uiModel: ForgotPasswordUiModel, onboardingUiModel: OnboardingUiModel)

	fun navigate(state: ForgotPasswordState)

	/** Event observers */

	fun events(): Observable<ForgotPasswordAction>
}
