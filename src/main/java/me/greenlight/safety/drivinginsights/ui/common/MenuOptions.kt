/*
 * Lists three menu choices: share trip details, learn more, report an issue.
 */
package me.greenlight.safety.drivinginsights.ui.common

enum class MenuOptions {
    SHARE_TRIP_DETAILS,
    LEARN_MORE,
    REPORT_AN_ISSUE
}
