/*
 * Collects the acquisition and growth feature toggles, each pairing a toggle name string with a
 * description of what it changes. Alongside them are two plain string constants naming the login
 * and registration variables of the two-button CTA experiment. These constants are not toggles
 * themselves.
 */
package me.greenlight.onboarding

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object AcquisitionFeatureToggle {
    val expeditedShipping2022 = FeatureToggle(
            name = "acquisitionFire_expeditedShipping2022",
            description = "Display holiday banner on select role screen"
    )

    /**
     * Toggle names vary in prefix and casing between entries, such as acquisitionFire_ and
     * acquisitionfire_. Each one is therefore kept exactly as written rather than following one
     * pattern.
     */
    val wriaToExternalBrowser = FeatureToggle(
            name = "acquisitionfire_wria_to_external_browser",
            description = "If WRIA runs into an error, send the user to an external browser to complete registration"
    )

    val showWriaOnKycFail = FeatureToggle(
            name = "acquisitionfire_show_wria_on_kyc_fail",
            description = "If a user is in a parent_verify_declined state upon login, send them to WRIA to display the appropriate failure screen"
    )

    val wriaNoInternetConnectionScreen = FeatureToggle(
        name = "acquisitionfire_wriaNoInternetConnectionScreen",
        description = "If WRIA encounters network issues, show network connectivity error screen"
    )

    /**
     * Plain variable names, not FeatureToggle instances. One names the login-flow CTA value and
     * the other the registration-flow value.
     */
    const val TWO_BUTTON_CTA_TOGGLE_LOGIN_VARIABLE = "loginFlowCta"
    const val TWO_BUTTON_CTA_TOGGLE_REGISTRATION_VARIABLE = "registrationFlowCta"

    val educationalAppOpen = FeatureToggle(
            name = "acquisition_eduAppOpenExperience",
            description = "Provide a different app launch experience with educational information about GL"
    )

    val kidFirstRegFlow = FeatureToggle(
            name = "acquisitionfire_kidFirstRegParentInviteV0",
            description = "Modifies the new child registration experience to invite their parent before they create an account"
    )

    val landingPageCtas = FeatureToggle(
        name = "acquisition_LandingPageCtas",
        description = "Allows us to experiment with login & registration CTA button text on our unauthenticated landing pages"
    )

    /**
     * The description says this toggle makes pronoun selection optional and allows not_specified
     * as a gender.
     */
    val kidRegPronounUpdate = FeatureToggle(
            name = "acquisition_registrationPronounUpdate",
            description = "Makes the pronoun selection field optional in kid registration. Allows children to select not_specified as their gender."
    )

    /**
     * Carries a growth_ prefix instead of acquisition, although it is declared in this object.
     */
    val upgradesPriceIncrease = FeatureToggle(
            name = "growth_corePriceIncrease",
            description = "[UPG-638] Feature toggle for Core Price Increase Updates"
    )
}
