package me.greenlight.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Basic layout parts for screens. Consider this a base that can be adapted to your needs
 */

@Composable
fun Screen(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // fillMaxSize is added after the caller's modifier, so the surface always fills the available
    // space.
    Surface(
        color = GLUiTheme.colors.screenSurface,
        modifier = modifier.fillMaxSize(),
        content = content,
    )
}
