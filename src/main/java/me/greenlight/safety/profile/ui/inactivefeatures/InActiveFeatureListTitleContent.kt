/*
 * Lays out one InActiveFeatureListTitle with fixed sample values: a title, a count of "4" passed
 * as text, the expanded state, and an alert-triangle icon tinted with the warning asset color, all
 * in a padded column.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun InActiveFeatureListTitleContent() {
	Column(
		modifier =
			Modifier
				.padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// The caret handler is empty, so a tap cannot change the hard-coded isCollapse value.
		InActiveFeatureListTitle(
			text = "Weekly on Monday",
			count = "4",
			isCollapse = false,
			onCaretClick = {},
			colorTint = GLUiTheme.colors.onWarningAsset,
			icon = Icon.AlertTriangle,
		)
	}
}
