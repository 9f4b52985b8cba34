package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.ui.token.GLUiTheme

/**
 * This name matches the carousel file's preview, but both are private to their own files, so they
 * don't clash.
 */
private val UnsafeEventCarouselCardPreview = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(GLUiTheme.spacing.md),
    ) {
        // Unlike the carousel preview, no spacer separates these items.
        EventType.values().forEach {
            UnsafeEventTimeLineCardItem(
                modifier = Modifier,
                event = getEventForType(LocalContext.current, it),
            )
        }
    }
}
