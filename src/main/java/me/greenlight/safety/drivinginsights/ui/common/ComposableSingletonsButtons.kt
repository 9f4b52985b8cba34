/*
 * Holds fixed composable lambdas that draw the two back-button variants, each given an empty
 * trailing lambda.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
object ComposableSingletonsButtons {
    internal val lambda_1: @Composable () -> Unit = {
        BackButtonIconSmall {}
    }

    internal val lambda_2: @Composable () -> Unit = {
        BackButton {}
    }
}
