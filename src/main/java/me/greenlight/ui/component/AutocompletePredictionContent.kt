/*
 * Composable row content for one autocomplete prediction, which stacks its title and optional
 * subtitle in a column between small vertical spaces.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxs

internal class AutocompletePredictionContent(val prediction: AutocompletePrediction) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        /**
         * autocompleted prediction
         */
        Column {
            Element.Space.Vertical.Sm()

            Element.Text.Body2(prediction.title)

            Element.Space.Vertical.Xxs()

            // A null subtitle skips only the caption, and the Xxs spacer above it is still
            // emitted.
            if (prediction.subtitle != null) {
                Element.Text.Caption(prediction.subtitle)
            }

            Element.Space.Vertical.Sm()
        }
    }

}
