package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import me.greenlight.safety.drivinginsights.R
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

/**
 * UI tests can find this caption by its test tag, so renaming the tag string breaks any lookup
 * that uses it.
 */
private val TripSummaryScoreLabel = @Composable {
    Element.Text.Caption(
        text = stringResource(R.string.trip_safety_score),
        modifier = Modifier.testTag("TripDetail:trip_summary_card_score_text"),
    )
}

private val TripSummaryDistanceLabel = @Composable {
    Element.Text.Caption(
        text = stringResource(R.string.trip_details_distance_title),
        modifier = Modifier.testTag("TripDetail:trip_summary_card_distance_text"),
    )
}

private val TripSummaryDurationLabel = @Composable {
    Element.Text.Caption(
        text = stringResource(R.string.trip_details_duration),
        modifier = Modifier.testTag("TripDetail:trip_summary_card_duration_text"),
    )
}

/**
 * Shows two cards that differ only in score, 90 and 50, so both renderings can be compared side by
 * side.
 */
private val TripSummaryCardPreview =
    @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TripSummaryCard(
                date = "December 27, 2022",
                score = 90,
                duration = "10",
                distance = "100",
                onMenuClicked = {},
            )
            // Theme medium spacing keeps the gap between the two preview cards consistent with the
            // design tokens.
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
            TripSummaryCard(
                date = "December 27, 2022",
                score = 50,
                duration = "10",
                distance = "100",
                onMenuClicked = {},
            )
        }
    }
