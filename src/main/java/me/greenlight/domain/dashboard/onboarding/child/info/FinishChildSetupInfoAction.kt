package me.greenlight.domain.dashboard.onboarding.child.info

/**
 * User actions for the child-setup info screen: starting, opening a privacy policy URL, and
 * pressing next.
 */
sealed class FinishChildSetupInfoAction {
    object Start : FinishChildSetupInfoAction()
    data class ClickPrivacyPolicy(val url: String) : FinishChildSetupInfoAction()
    data class ButtonNextClicked(val shouldSelectKid: Boolean) : FinishChildSetupInfoAction()
}
