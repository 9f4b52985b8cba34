/*
 * Describes the route polylines drawn on the trip map. Each variant wraps a list of points and
 * reports a line id and a stroke width through the shared sealed interface.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

private const val REGULAR_LINE: String = "regular_line"
/**
 * Both selected variants use this id, so lineId separates regular from selected lines but not
 * SelectedLine from SelectedHighSpeedLine. Code that needs that difference must check the type.
 */
private const val SELECTED_LINE: String = "selected_line"

@ExcludeFromGeneratedCoverageReport
sealed interface TripLine {
    val lineId: String
    val points: List<LatLng>
    val width: Dp

    @ExcludeFromGeneratedCoverageReport
    data class RegularLine(val tripPoints: List<LatLng>) : TripLine {
        override val lineId: String = REGULAR_LINE
        override val points: List<LatLng> = tripPoints
        /**
         * Every variant uses the same 30.dp width, so variants differ only in id and type. Here
         * the Dp type is inferred from 30.dp rather than declared.
         */
        override val width = 30.dp
    }

    @ExcludeFromGeneratedCoverageReport
    data class SelectedLine(val tripPoints: List<LatLng>) : TripLine {
        override val lineId: String = SELECTED_LINE
        override val points: List<LatLng> = tripPoints
        override val width: Dp = 30.dp
    }

    @ExcludeFromGeneratedCoverageReport
    data class SelectedHighSpeedLine(val tripPoints: List<LatLng>) : TripLine {
        override val lineId: String = SELECTED_LINE
        override val points: List<LatLng> = tripPoints
        override val width: Dp = 30.dp
    }
}
