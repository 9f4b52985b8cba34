/*
 * Holds two fixed composable lambdas that show the empty-state component with preset title and
 * description text: one for having no updates, one for having no trips.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
object ComposableSingletonsEmptyStateComponent {
    internal val lambda_1: @Composable () -> Unit = {
        EmptyStateComponent(title = "You’re all caught up", description = "There are no updates to view for Mom")
    }

    internal val lambda_2: @Composable () -> Unit = {
        EmptyStateComponent(title = "No trips yet", description = "Once you take a trip, it will show up here")
    }
}
