/*
 * Renders an integer score as display text with the caller's modifier. For the same score and
 * modifier, its output is identical to TripScoreTextFirst.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element

internal class TripScoreTextSecond(
    private val score: Int,
    private val modifierScoreValue: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Element.Text.Display3(
            text = score.toString(),
            modifier = modifierScoreValue
        )
    }
}
