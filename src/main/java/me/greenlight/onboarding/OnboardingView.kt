/*
 * Screen contract that renders models, emits user actions, navigates on state, and hosts toasts.
 */
package me.greenlight.onboarding

import io.reactivex.Observable

interface OnboardingView : OnboardingToastHost {
    fun render(uiModel: OnboardingUiModel)
    fun events(): Observable<OnboardingAction>
    fun navigate(state: OnboardingState?)
}
