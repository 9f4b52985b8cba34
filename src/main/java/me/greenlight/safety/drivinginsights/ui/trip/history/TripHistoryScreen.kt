package me.greenlight.safety.drivinginsights.ui.trip.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Lazy list item showing a centered loading spinner.
 */
internal val lazyLoadingSpinnerItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GLUiTheme.spacing.md),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier.align(Alignment.Center) overrides the Box's TopStart alignment, so the spinner
        // is centered in the full-width padded box.
        Element.LoadingSpinner.Sm(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Lazy list item showing a centered loading spinner.
 */
internal val lazyLoadingSpinnerItemAlt: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GLUiTheme.spacing.md),
        contentAlignment = Alignment.TopStart
    ) {
        // Same layout as lazyLoadingSpinnerItem: the spinner's own Center alignment overrides the
        // Box's TopStart.
        Element.LoadingSpinner.Sm(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
