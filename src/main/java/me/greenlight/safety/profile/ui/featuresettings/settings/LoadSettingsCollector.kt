package me.greenlight.safety.profile.ui.featuresettings.settings

import kotlinx.coroutines.flow.update
import me.greenlight.platform.core.data.safety.SafetySettingsResponse

/**
 * Collects safety settings data and updates UI state.
 */
internal class LoadSettingsCollector(
    private val viewModel: SafetySettingsViewModel,
) {
    suspend operator fun invoke(response: SafetySettingsResponse) {
        val isEmpty = viewModel.shouldShowEmptyState(response)
        // Emptiness is decided first, so settings is null exactly when isEmpty is true. A successful
        // load always clears isLoading and hasError.
        viewModel.mutableState.update { currentState ->
            currentState.copy(
                isLoading = false,
                settings = if (!isEmpty) {
                    viewModel.safetySettingsUiState(response)
                } else {
                    null
                },
                hasError = false,
                shouldShowEmptyState = isEmpty,
            )
        }
        // Update user traits from the loaded response
        viewModel.updateUserTraits(response)
    }
}
