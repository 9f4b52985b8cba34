/*
 * Holds the web registration screen state: retry and reauth counters, the reauth time, the user
 * and a no-internet feature toggle result, with default() giving all defaults.
 */
package me.greenlight.onboarding.webreg

import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import org.threeten.bp.LocalDateTime

data class WebRegUiModel(
        val webViewRetryCount: Int = 0,
        val webViewReauthCount: Int = 0,
        val reauthLocalDateTime: LocalDateTime? = null,
        val user: User? = null,
        val noInternetToggleValue: FeatureToggleResult = FeatureToggleResult("", false)
) {
    companion object {
        fun default() = WebRegUiModel()
    }
}
