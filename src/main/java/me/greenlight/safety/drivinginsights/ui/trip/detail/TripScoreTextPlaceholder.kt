/*
 * Renders a fixed "--" as display text with the caller-supplied modifier, in the same Display3
 * style the score texts use.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element

internal class TripScoreTextPlaceholder(private val modifierScoreValue: Modifier) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Element.Text.Display3(text = "--", modifier = modifierScoreValue)
    }
}
