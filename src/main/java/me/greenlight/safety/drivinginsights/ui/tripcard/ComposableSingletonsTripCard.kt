package me.greenlight.safety.drivinginsights.ui.tripcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element

/**
 * Each composable lambda is built once and kept here, so every composition reuses the same
 * instance instead of allocating a new one.
 */
object ComposableSingletonsTripCard {
    @JvmField
    val lambda_1: @Composable () -> Unit = { Element.Text.Caption(stringResource(R.string.trip_safety_score)) }

    @JvmField
    val lambda_2: @Composable () -> Unit = { Element.Text.Caption(stringResource(R.string.trip_unsafe_actions)) }

    /**
     * Safe trip card sample with score 72; every optional positional field is null and both lists
     * are empty.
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
            updatedAt = "2023-07-21T17:19:04.100059-03:00",
            score = 72,
            actionsPenaltyInfo = emptyList(),
            eventTags = emptyList(),
        ), viewState = TripCardViewState(
            isSafe = true,
            roleLabel = "Marta  -  Driver",
        ), onTripClick = {})
    }

    /**
     * Same trip as lambda_3 except that the last positional field holds a non-null message string.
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
            updatedAt = "2023-07-21T17:19:04.100059-03:00",
            score = 72,
            actionsPenaltyInfo = emptyList(),
            eventTags = emptyList(),
        ), viewState = TripCardViewState(
            isSafe = true,
            roleLabel = "Marta  -  Driver",
        ), onTripClick = {})
    }

    /**
     * Unsafe variant of lambda_4: score drops to 30, isSafe is false, the role label reads
     * passenger, and one more nullable field is true.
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
            updatedAt = "2023-07-21T17:19:04.100059-03:00",
            score = 30,
            actionsPenaltyInfo = emptyList(),
            eventTags = emptyList(),
        ), viewState = TripCardViewState(
            isSafe = false,
            roleLabel = "Marta  -  Passenger",
        ), onTripClick = {})
    }
}
