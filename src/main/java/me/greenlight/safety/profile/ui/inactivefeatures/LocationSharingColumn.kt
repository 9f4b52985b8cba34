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
 * Single-row variant of FeatureListColumn with the same padding, spacing and alignment, shown
 * inside ScreenSurfaceContent.
 */
internal val LocationSharingColumn: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start
    ) {
        // With one child, spacedBy adds no gap; isLastItem is set because this is the only, and
        // therefore last, row.
        InActiveFeatureChild(
            text = "Location Sharing",
            icon = Icon.InfoCircle,
            onItemClick = LocationSharingPreviewClick,
            isLastItem = true
        )
    }
}
