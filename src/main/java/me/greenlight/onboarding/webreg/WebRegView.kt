/*
 * Screen contract: render both UI models and navigate on state.
 */
package me.greenlight.onboarding.webreg

import me.greenlight.onboarding.OnboardingUiModel

interface WebRegView {
    fun render(uiModel: WebRegUiModel, onboardingUiModel: OnboardingUiModel)
    fun navigate(state: WebRegState)
}
