/*
 * Lays out four inactive-feature rows in a start-aligned column with medium horizontal padding,
 * small vertical padding and small gaps between rows. Each row shows a label and the InfoCircle
 * icon, and passes taps to its own top-level click handler.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * This is a composable lambda value, not a function, so it can be passed straight to any slot that
 * expects a no-argument composable.
 */
internal val FeatureListColumn: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows that omit isLastItem take the InActiveFeatureChild default for it.
        InActiveFeatureChild(
            text = "Location Sharing",
            icon = Icon.InfoCircle,
            onItemClick = LocationSharingClick
        )

        // Crash Detection and Driving Reports sit between the first and last rows, so they also
        // omit isLastItem.
        InActiveFeatureChild(
            text = "Crash Detection",
            icon = Icon.InfoCircle,
            onItemClick = CrashDetectionClick
        )

        InActiveFeatureChild(
            text = "Driving Reports",
            icon = Icon.InfoCircle,
            onItemClick = DrivingReportsClick
        )

        // Only the final row sets isLastItem = true, so reordering rows means moving this flag with
        // it.
        InActiveFeatureChild(
            text = "SOS Alerts",
            icon = Icon.InfoCircle,
            onItemClick = SosAlertsClick,
            isLastItem = true
        )
    }
}
