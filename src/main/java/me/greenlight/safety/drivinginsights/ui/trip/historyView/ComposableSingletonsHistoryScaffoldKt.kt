package me.greenlight.safety.drivinginsights.ui.trip.historyView

import androidx.compose.runtime.Composable

/**
 * Cached empty composable slots used by the trip history scaffold.
 */
public object ComposableSingletonsHistoryScaffoldKt {
    /**
     * Each of these four lambdas draws nothing, so a slot given one stays empty.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {}

    internal val `lambda-3`: @Composable () -> Unit = {}

    internal val `lambda-4`: @Composable () -> Unit = {}
}
