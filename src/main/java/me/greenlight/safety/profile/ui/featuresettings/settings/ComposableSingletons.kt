/*
 * Holds two composable lambdas: the first shows the shared empty-state component with the
 * localized settings title and description, padded horizontally by the theme's medium spacing, and
 * the second just renders EmptySettings.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.drivinginsights.ui.common.EmptyStateComponent
import me.greenlight.safety.profile.R
import me.greenlight.ui.token.GLUiTheme

internal val `lambda-1`: @Composable (() -> Unit) = {
    val title = stringResource(R.string.safety_settings_empty_state_title)
    val description = stringResource(R.string.safety_settings_empty_state_description)
    EmptyStateComponent(Modifier.padding(horizontal = GLUiTheme.spacing.md), title, description)
}

internal val `lambda-2`: @Composable (() -> Unit) = {
    EmptySettings()
}
