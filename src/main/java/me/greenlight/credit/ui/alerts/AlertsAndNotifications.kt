/*
 * Holds the data for one alert row; only isChecked can be reassigned after construction.
 */
package me.greenlight.credit.ui.alerts

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AlertsAndNotifications(
    val id: String,
    val title: String,
    val subTitle: String,
    var isChecked: Boolean,
    val isEnabled: Boolean
)
