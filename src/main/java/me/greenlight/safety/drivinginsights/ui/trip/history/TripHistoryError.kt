package me.greenlight.safety.drivinginsights.ui.trip.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.drivinginsights.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

/**
 * Row shown in place of the trips when loading the first page failed.
 */
@Composable
fun TripHistoryError(modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(GLUiTheme.spacing.md), contentAlignment = Alignment.Center) {
        Element.Text.Body2(text = stringResource(R.string.di_title_driving_error_toast))
    }
}
