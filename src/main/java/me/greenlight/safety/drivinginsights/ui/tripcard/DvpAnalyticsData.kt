package me.greenlight.safety.drivinginsights.ui.tripcard

/**
 * Data class to encapsulate analytics data for DVP change tracking
 */
data class DvpAnalyticsData(
    val newDvpStatus: String,
    val roleViewed: String,
    val component: String,
    val overwriteKidAction: String
)
