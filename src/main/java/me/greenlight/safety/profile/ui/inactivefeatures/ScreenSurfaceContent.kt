/*
 * Wraps LocationSharingColumn in a Surface with the theme's screenSurface color; callers must
 * invoke it with a ColumnScope receiver.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal val ScreenSurfaceContent: @Composable ColumnScope.() -> Unit = {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = LocationSharingColumn
    )
}
