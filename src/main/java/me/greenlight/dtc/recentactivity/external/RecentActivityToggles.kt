package me.greenlight.dtc.recentactivity.external

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * Data class of feature toggles provided to the recent activity feature module
 */
data class RecentActivityToggles(
    val recentActivityTransactionHistoryUpdates: FeatureToggle,
    val debitMaintenanceMode: FeatureToggle
)
