package me.greenlight.safety.drivinginsights.ui.trip.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import me.greenlight.safety.drivinginsights.ui.common.LargeBoxHeight
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * Placeholder of one trip card while a page of trips loads.
 */
@Composable
fun TripCardShimmer(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(LargeBoxHeight)
            .clip(RoundedCornerShape(GLUiTheme.spacing.md))
            .background(GLUiTheme.colors.secondarySurface)
            .shimmer()
    )
}
