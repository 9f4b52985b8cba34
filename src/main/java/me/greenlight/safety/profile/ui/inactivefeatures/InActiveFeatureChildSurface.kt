package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun InActiveFeatureChildSurface() {
    // Draws FeatureListColumn on the theme's screen surface background.
    Surface(
        color = GLUiTheme.colors.screenSurface,
    ) {
        FeatureListColumn()
    }
}
