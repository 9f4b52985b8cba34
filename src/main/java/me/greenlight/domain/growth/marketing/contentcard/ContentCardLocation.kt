package me.greenlight.domain.growth.marketing.contentcard

/**
 * Pairs each dashboard with its string value.
 */
enum class ContentCardLocation(val value: String) {
    KID_DASHBOARD("kidDashboard"),
    PARENT_DASHBOARD("parentDashboard")
}
