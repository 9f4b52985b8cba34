/*
 * Declares the activity feature toggles, both off unless enabled elsewhere: one gates notes and
 * images on transaction details, the other gates the new child activity screens.
 */
package me.greenlight.activity

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object ActivityFeatureToggles {
    val enableTransactionNotes: FeatureToggle = FeatureToggle(
        name = "enable_transaction_notes",
        description = "Show notes and images in transaction details",
        defaultValue = false
    )

    val childActivitiesRevamp: FeatureToggle = FeatureToggle(
        name = "child_activities_revamp",
        description = "Enable the new screens for child activities",
        defaultValue = false
    )
}
