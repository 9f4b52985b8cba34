/*
 * Renders an autocomplete text field padded by GLUiTheme.spacing.md and given two fixed
 * predictions, each with only a title and data.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

@Composable
fun TextFieldComposable25() {
    // No-op callbacks mean result clicks, dropdown toggles and typing are ignored.
    Component.TextField.Autocomplete(
        modifier = Modifier.padding(GLUiTheme.spacing.md),
        label = "Title",
        resultList = listOf(
            AutocompletePrediction(
                title = "Title1",
                data = "Data1"
            ),
            AutocompletePrediction(
                title = "Title2",
                data = "Data2"
            )
        ),
        onResultClick = {},
        onToggleDropdown = {},
        onValueChange = {}
    )
}
