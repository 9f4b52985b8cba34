/*
 * The defaults describe the first frame: loading, with null settings, no error and no empty state.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

data class SafetySettingsUiState(
    val isLoading: Boolean = true,
    val settings: SafetySettingsToggleStates? = null,
    val hasError: Boolean = false,
    val shouldShowEmptyState: Boolean = false
)
