/*
 * Renders an integer score as display text using the caller's modifier, so styling and any test
 * tag come from whoever constructs it.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element

internal class TripScoreTextFirst(
    private val score: Int,
    private val modifierScoreValue: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Element.Text.Display3(text = score.toString(), modifier = modifierScoreValue)
    }
}
