/*
 * Defines the inputs the two-button landing page handles; only Started carries data, the two
 * optional button texts.
 */
package me.greenlight.onboarding.twobutton

sealed class TwoButtonLandingPageAction {
    object OpenLoginWithoutPhoneNumber : TwoButtonLandingPageAction()
    object GetStartedTapped : TwoButtonLandingPageAction()
    /**
     * Either text may be null, matching the nullable strings the bundle factory stores.
     */
    data class Started(
        val primaryCta: String?,
        val secondaryCta: String?
    ) : TwoButtonLandingPageAction()
    object LevelUpClosed : TwoButtonLandingPageAction()
}
