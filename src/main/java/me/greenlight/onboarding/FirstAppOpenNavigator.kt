/*
 * Declares how the first-app-open flow moves on. navigate handles a NavigateToNextScreen side
 * effect using the navigation controller and both view models. getDeepLink derives an optional
 * deep link from the view state and returns null when there is none.
 */
package me.greenlight.onboarding

import me.greenlight.onboarding.firstappopen.FirstAppOpenAction
import me.greenlight.onboarding.firstappopen.FirstAppOpenSideEffect
import me.greenlight.onboarding.firstappopen.FirstAppOpenViewState
import me.greenlight.platform.arch.MVIViewModel

interface FirstAppOpenNavigator {
    fun navigate(
        navigationController: OnboardingNavigationController,
        faoViewModel: MVIViewModel<FirstAppOpenAction, FirstAppOpenViewState, FirstAppOpenSideEffect>,
        onboardingViewModel: OnboardingViewModel,
        sideEffect: FirstAppOpenSideEffect.NavigateToNextScreen
    )
    fun getDeepLink(state: FirstAppOpenViewState): String?
}
