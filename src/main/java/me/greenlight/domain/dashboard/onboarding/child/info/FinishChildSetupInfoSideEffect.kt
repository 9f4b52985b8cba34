/*
 * Navigation events the setup-info view model emits once: the next screen with a list flag, or a
 * privacy-policy URL.
 */
package me.greenlight.domain.dashboard.onboarding.child.info

sealed class FinishChildSetupInfoSideEffect {
    data class NavigateToNextFragment(val showList: Boolean) : FinishChildSetupInfoSideEffect()
    data class NavigateToPrivacyPolicy(val url: String) : FinishChildSetupInfoSideEffect()
}
