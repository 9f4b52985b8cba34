package me.greenlight.safety.drivinginsights.ui.trip.historyView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Cached composable list items used by the trip history list.
 */
public object ComposableSingletonsHistoryListKt {
    // Error row shown when the trips could not be loaded.
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(GLUiTheme.spacing.md),
                Alignment.Companion.TopStart) {
            // Unlike the spinner, the text keeps the Box's TopStart alignment, inset by the md
            // spacing on every side.
            Element.Text.Body1("Failed to load trips, please try again later.")
        }
    }

    // Loading row with a centered spinner.
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(GLUiTheme.spacing.md),
                Alignment.Companion.TopStart) {
            // align overrides the Box's TopStart default, so the spinner sits centered across the
            // full row width.
            Element.LoadingSpinner.Sm(Modifier.align(Alignment.Companion.Center))
        }
    }
}
