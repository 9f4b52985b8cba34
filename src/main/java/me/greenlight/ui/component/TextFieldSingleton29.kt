/*
 * Draws an autocomplete field whose text lives in remembered state that starts empty, and
 * onValueChange writes each new string back into that state. The field therefore shows what the
 * user types. Predictions depend only on whether the text is empty: with "" the list is empty, and
 * with "a" or any other non-empty text the same two fixed items are offered.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

object TextFieldSingleton29 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // remember keeps this state across recompositions, so the typed text is not reset to "" each
    // time the field redraws.
    val field = remember {
        mutableStateOf("")
    }
    Component.TextField.Autocomplete(
        value = field.value,
        predictions = if (field.value.length > 0) listOf(
                AutocompletePrediction(
                  title = "Item 1",
                  tag = "Data1",
                ),
                AutocompletePrediction(
                  title = "Item 2",
                  tag = "Data2",
                )
            ) else emptyList(),
        onSelect = TextFieldSingleton29Select,
        onDismiss = TextFieldSingleton29Dismiss,
        onValueChange = { field.value = it },
        modifier = Modifier.padding(all = GLUiTheme.spacing.md),
        placeholder = "Enter text",
    )
  }
}
