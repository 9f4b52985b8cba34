/*
 * Renders the same autocomplete field as TextFieldComposable25, but each of the two fixed
 * predictions also sets a subtitle, so every entry carries title, subtitle and data.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.token.GLUiTheme

@Composable
fun TextFieldComposable26() {
    // Padding comes from GLUiTheme.spacing.md; the three empty callbacks ignore result clicks,
    // dropdown toggles and typed text.
    Component.TextField.Autocomplete(
        modifier = Modifier.padding(GLUiTheme.spacing.md),
        label = "Title",
        resultList = listOf(
            AutocompletePrediction(
                title = "Title1",
                subtitle = "Subtitle1",
                data = "Data1"
            ),
            AutocompletePrediction(
                title = "Title2",
                subtitle = "Subtitle2",
                data = "Data2"
            )
        ),
        onResultClick = {},
        onToggleDropdown = {},
        onValueChange = {}
    )
}
