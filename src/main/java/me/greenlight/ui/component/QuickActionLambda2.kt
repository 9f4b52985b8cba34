package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Places the quick-action sample content on the screen surface color.
 */
@Composable
internal fun QuickActionPreviewSurface() {
    // The Surface supplies the background the tiles are shown against.
    Surface(GLUiTheme.colors.screenSurface) {
        QuickActionPreview()
    }
}
