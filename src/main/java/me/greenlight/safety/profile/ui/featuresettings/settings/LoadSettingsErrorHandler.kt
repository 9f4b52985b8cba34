package me.greenlight.safety.profile.ui.featuresettings.settings

import kotlinx.coroutines.flow.FlowCollector
import me.greenlight.platform.core.data.safety.SafetySettingsResponse

/**
 * Error handler for the loadSettings flow.
 * Reports the error to the view model.
 */
internal class LoadSettingsErrorHandler(
    private val viewModel: SafetySettingsViewModel,
) {
    /**
     * Every throwable, whatever its type, is handled the same way: the view model is flagged with
     * an error.
     */
    suspend operator fun invoke(
        collector: FlowCollector<SafetySettingsResponse>,
        throwable: Throwable,
    ) {
        viewModel.error()
    }
}
