package me.greenlight.debit.ui.resetpin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme

/**
 * Full-size centred spinner shown while the PIN reset page loads.
 */
@Composable
internal fun Loading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Element.LoadingSpinner.Md(
            tint = GLUiTheme.colors.onScreenSurfaceSubdued
        )
    }
}
