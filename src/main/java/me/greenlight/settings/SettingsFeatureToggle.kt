/*
 * Declares the feature toggles read by the settings code, each identified by its name string and
 * paired with a description. Some set defaultValue to false explicitly, and the rest leave it to
 * FeatureToggle's own default.
 */
package me.greenlight.settings

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object SettingsFeatureToggle {
    val offTheGridKids = FeatureToggle(
        name = "backstage-pass.OffTheGridKidsEnabled",
        description = "Feature specific to off the grid kids that allow login by username without a phone number",
        defaultValue = false
    )
    /**
     * No defaultValue is given, so this toggle uses whatever FeatureToggle supplies by default.
     */
    val enableCardUSBNewChild = FeatureToggle(
        name = "consumer-finance.enableCardUSBNewChild",
        description = "Enable fetching the card image from asset api when creating a new child"
    )
    /**
     * The description is empty; only the name identifies this toggle.
     */
    val childSelfService = FeatureToggle(name = "party-animals.ChildSelfService", description = "", defaultValue = false)
    val marketingNotifications = FeatureToggle(
        name = "preferences.TERA732.marketingNotificationOptIn",
        description = "Enables receiving marketing related notifications",
        defaultValue = false
    )
    /**
     * inviteChildV2 and inviteChild share the same description, so only their names tell them
     * apart.
     */
    val inviteChildV2 = FeatureToggle(
        name = "terra_inviteChildV2",
        description = "Show new design for Parent/NewChildSettingsFragment"
    )

    val inviteChild = FeatureToggle(
        name = "terra_inviteChild",
        description = "Show new design for Parent/NewChildSettingsFragment"
    )
    /**
     * Like the toggles above and below without defaultValue, this one relies on FeatureToggle's
     * default.
     */
    val fundingSettingsRedesign = FeatureToggle(
        name = "funding.VNUS-1527.FundingSettingsRedesign",
        description = "enables user to see updated funding settings designs"
    )
    val achDelayModal = FeatureToggle(
        name = "growth_achDelayModal",
        description = "Enables a fly up in bank deposits verification"
    )
    /**
     * The name has no dotted prefix, unlike most names here, so match it exactly as written.
     */
    val enableAutoFundingPreferencesApi = FeatureToggle(
        name = "autofunding-preferences-api",
        description = "enables the unified autofunding preferences api to fetch all options for autofunding",
        defaultValue = false
    )
}
