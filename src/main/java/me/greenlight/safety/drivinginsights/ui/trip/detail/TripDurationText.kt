/*
 * Renders the supplied duration string unchanged as large display text with a fixed test tag. The
 * class instance itself is the composable lambda callers invoke.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element

internal class TripDurationText(private val duration: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Element.Text.Display3(
            text = duration,
            modifier = Modifier.testTag("TripDetail:trip_summary_card_duration_value")
        )
    }
}
