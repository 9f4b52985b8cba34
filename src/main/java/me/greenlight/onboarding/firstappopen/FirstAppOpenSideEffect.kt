package me.greenlight.onboarding.firstappopen

/**
 * Side effects for first-app-open screens; only NavigateToNextScreen carries data, the view state
 * used for navigation.
 */
sealed class FirstAppOpenSideEffect {
  object NavigateToInvestQuestions : FirstAppOpenSideEffect()
  object NavigateToInvestKidSelection : FirstAppOpenSideEffect()
  object SkipInvesting : FirstAppOpenSideEffect()
  data class NavigateToNextScreen(val state: FirstAppOpenViewState) : FirstAppOpenSideEffect()
}
