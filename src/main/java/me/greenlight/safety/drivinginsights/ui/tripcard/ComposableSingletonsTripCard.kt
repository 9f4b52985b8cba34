/*
 * Holds ready-made composable lambdas as fields of one object. Two of them render a caption from a
 * string resource. Three render a TripCard from fixed sample trip data, each with empty route and
 * event lists and a no-op map click. The three card lambdas pass the same trip arguments except
 * where noted below, so each one shows a single variation of the card.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element

/**
 * Each field is created once when the object is initialized, so callers reuse the same lambda
 * instances instead of building new ones.
 */
object ComposableSingletonsTripCard {
    @JvmField
    val lambda_1: @Composable () -> Unit = { Element.Text.Caption(stringResource(R.string.trip_safety_score)) }

    @JvmField
    val lambda_2: @Composable () -> Unit = { Element.Text.Caption(stringResource(R.string.trip_unsafe_actions)) }

    /**
     * Baseline card with score 72, the thirteenth positional argument left null and a view-state
     * title ending in Driver.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        TripCard(trip = Trip(
            312,
            "triID",
            "Jun 29 \u2022 7:35 PM - 7:41 PM",
            "2023-06-29T19:35:43-03:00",
            "2023-06-29T19:41:44-03:00",
            1.769F,
            DriveType.DRIVER,
            true,
            null,
            null,
            null,
            null,
            null,
            score = 72,
            route = emptyList(),
            events = emptyList(),
        ), state = TripCardViewState(
            title = "Marta  -  Driver",
        ), onMapClick = {})
    }

    /**
     * Same as the baseline except that the thirteenth positional argument carries a role-change
     * message string.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit = {
        TripCard(trip = Trip(
            312,
            "triID",
            "Jun 29 \u2022 7:35 PM - 7:41 PM",
            "2023-06-29T19:35:43-03:00",
            "2023-06-29T19:41:44-03:00",
            1.769F,
            DriveType.DRIVER,
            true,
            null,
            null,
            null,
            null,
            "Marta changed her role to passenger",
            score = 72,
            route = emptyList(),
            events = emptyList(),
        ), state = TripCardViewState(
            title = "Marta  -  Driver",
        ), onMapClick = {})
    }

    /**
     * Differs from the previous card in three places: the eleventh positional argument is true,
     * the score drops to 30 and the title ends in Passenger.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = {
        TripCard(trip = Trip(
            312,
            "triID",
            "Jun 29 \u2022 7:35 PM - 7:41 PM",
            "2023-06-29T19:35:43-03:00",
            "2023-06-29T19:41:44-03:00",
            1.769F,
            DriveType.DRIVER,
            true,
            null,
            null,
            true,
            null,
            "Marta changed her role to passenger",
            score = 30,
            route = emptyList(),
            events = emptyList(),
        ), state = TripCardViewState(
            title = "Marta  -  Passenger",
        ), onMapClick = {})
    }
}
