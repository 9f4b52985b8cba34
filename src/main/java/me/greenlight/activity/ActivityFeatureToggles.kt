package me.greenlight.activity

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * Both toggles default to off, so the new behavior needs an explicit enable.
 */
object ActivityFeatureToggles {
    val enableTransactionNotes: FeatureToggle = FeatureToggle(
        key = "enable_transaction_notes",
        title = "Show notes and images in transaction details",
        default = false
    )

    val childActivitiesRevamp: FeatureToggle = FeatureToggle(
        key = "child_activities_revamp",
        title = "Enable the new screens for child activities",
        default = false
    )
}
