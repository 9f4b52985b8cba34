/*
 * Renders a trip distance as large display text with a fixed test tag. The supplied distance
 * string is inserted into a localized string resource, so units and wording come from resources.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import me.greenlight.safety.drivinginsights.R
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element

internal class TripDistanceText(private val distance: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The distance is passed as the format argument of trip_details_distance_value, so the
        // resource decides where it appears.
        Element.Text.Display3(
            text = stringResource(id = R.string.trip_details_distance_value, distance),
            modifier = Modifier.testTag("TripDetail:trip_summary_card_distance_value")
        )
    }
}
