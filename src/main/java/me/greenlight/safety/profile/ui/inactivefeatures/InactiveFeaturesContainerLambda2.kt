/*
 * Draws the InactiveFeaturesContainerLambda1 content on a Surface filled with the theme's
 * screenSurface color.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object InactiveFeaturesContainerLambda2 {
	@Composable
	operator fun invoke() {
		Surface(color = GLUiTheme.colors.screenSurface) { InactiveFeaturesContainerLambda1() }
	}
}
