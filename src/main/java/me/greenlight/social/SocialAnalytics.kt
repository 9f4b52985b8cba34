/*
 * Sends two social share analytics events through the injected Analytics, and each one tags the
 * caller's subtype and the current user role from Settings. The subtype goes under "context" for
 * the share screen event and under "screen_name" for the card event, so anyone reading the data
 * must use the key that matches the event.
 */
package me.greenlight.social

import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

class SocialAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val settings: Settings
) {
    fun logOpenShareScreen(subtype: String) {
        val parameters = mapOf(
            CONTEXT to subtype,
            ROLE to settings.userRole.name
        )
        analytics.logEvent(SOCIAL_SHARE_SCREEN_OPENED, parameters)
    }

    fun logCardShown(subtype: String) {
        val parameters = mapOf(
            SCREEN_NAME to subtype,
            ROLE to settings.userRole.name
        )
        analytics.logEvent(SOCIAL_SHARE_CARD_SHOWN, parameters)
    }

    companion object {
        private const val CONTEXT = "context"
        private const val ROLE = "role"
        private const val SOCIAL_SHARE_CARD_SHOWN = "Social Share Card Shown"
        private const val SCREEN_NAME = "screen_name"
        private const val SOCIAL_SHARE_SCREEN_OPENED = "Social Share Screen Opened"
    }
}
