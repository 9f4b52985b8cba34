/*
 * Renders the license holder toggle card, driven by the shared toggle states, and follows it with
 * medium vertical spacing. Each flip of the toggle goes to the caller's callback.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.profile.R
import me.greenlight.safety.ui.components.SafetyToggleCard
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

/**
 * As an extension on AnimatedVisibilityScope, it can only be called where that scope is the
 * receiver, such as inside AnimatedVisibility content.
 */
@Composable
internal fun AnimatedVisibilityScope.SafetySettingsLicenseCardContent(
  state: SafetySettingsToggleStates,
  onLicenseHolderActiveToggle: (Boolean) -> Unit,
) {
  SafetyToggleCard(
    state = state.isLicenseHolderEnabled,
    headerTitle = null,
    cardTitle = stringResource(R.string.safety_settings_license_card_title),
    description = stringResource(R.string.safety_settings_license_card_description),
    onToggle = onLicenseHolderActiveToggle,
  )
  // Space after the card separates it from whatever the caller places next.
  Element.Space.Vertical.Md()
}
