/*
 * Draws an autocomplete text field showing the literal "Title", two fixed predictions and a
 * disclaimer, padded by the theme's medium spacing. Selection, dismissal and text changes each go
 * to their own singleton callback object, and because the value is a literal the field shows
 * "Title" on every recomposition.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

object TextFieldSingleton27 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Component.TextField.Autocomplete(
        value = "Title",
        predictions = listOf(
                AutocompletePrediction("Title1", "Subtitle1", "Data"),
                AutocompletePrediction("Title2", "Subtitle2", "Data2")
            ),
        onSelect = TextFieldSingleton27Select,
        onDismiss = TextFieldSingleton27Dismiss,
        onValueChange = TextFieldSingleton27Change,
        modifier = Modifier.padding(all = GLUiTheme.spacing.md),
        disclaimer = "Disclaimer",
    )
  }
}
