/*
 * Logs a fixed toggle-fetch failure message, dropping the exception, then still runs onComplete.
 */
package me.greenlight.launch

import me.greenlight.common.utils.GLLog

internal class FeatureTogglesFailureHandler(
    private val onComplete: () -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        GLLog.e("Launch", "FetchFeatureTogglesUseCase failure")
        onComplete()
    }
}
