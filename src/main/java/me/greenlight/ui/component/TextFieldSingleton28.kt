/*
 * Draws an autocomplete text field with the literal value "Title", two fixed predictions tagged
 * "Data1" and "Data2", medium theme padding and minLines set to 1. Selection, dismissal and text
 * changes go to the TextFieldSingleton28 callback objects.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

object TextFieldSingleton28 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Component.TextField.Autocomplete(
        value = "Title",
        predictions = listOf(
                AutocompletePrediction("Title1", "Subtitle1", "Data1"),
                AutocompletePrediction("Title2", "Subtitle2", "Data2")
            ),
        onSelect = TextFieldSingleton28Select,
        onDismiss = TextFieldSingleton28Dismiss,
        onValueChange = TextFieldSingleton28Change,
        modifier = Modifier.padding(all = GLUiTheme.spacing.md),
        minLines = 1,
    )
  }
}
