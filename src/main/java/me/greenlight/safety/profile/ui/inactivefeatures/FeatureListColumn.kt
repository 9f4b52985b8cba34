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
 * Rows render top to bottom in declaration order, with a spacing.sm gap only between rows. The
 * padding matches LocationSharingColumn.
 */
internal val FeatureListColumn: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows that omit divider take the InActiveFeatureChild default for it.
        InActiveFeatureChild(
            leadingText = "Location Sharing",
            icon = Icon.InfoCircle,
            onClick = LocationSharingClick
        )

        InActiveFeatureChild(
            leadingText = "Crash Detection",
            icon = Icon.InfoCircle,
            onClick = CrashDetectionClick
        )

        InActiveFeatureChild(
            leadingText = "Driving Reports",
            icon = Icon.InfoCircle,
            onClick = DrivingReportsClick
        )

        // Only the final row sets divider = true, so reordering rows means moving this flag with
        // it.
        InActiveFeatureChild(
            leadingText = "SOS Alerts",
            icon = Icon.InfoCircle,
            onClick = SosAlertsClick,
            divider = true
        )
    }
}
