/*
 * Holds one fixed composable lambda that draws a user badge with a preset name and image string.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
object ComposableSingletonsUserBadge {
    internal val lambda_1: @Composable () -> Unit = {
        UserBadge(userName = "Avery", userImage = "someImage")
    }
}
