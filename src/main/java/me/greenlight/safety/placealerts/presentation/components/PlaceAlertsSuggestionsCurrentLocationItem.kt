/*
 * Wraps UseCurrentLocation as a lazy list item, passing the click callback straight through and
 * adding padding from the theme spacing tokens.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

@Composable
fun LazyItemScope.PlaceAlertsSuggestionsCurrentLocationItem(
    onUserCurrentLocationClicked: () -> Unit
) {
    // The start, top and end sides use md spacing, while the bottom uses sm spacing instead.
    UseCurrentLocation(
        onUserCurrentLocationClicked = onUserCurrentLocationClicked,
        modifier =
            Modifier.padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.md,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.sm,
            ),
    )
}
