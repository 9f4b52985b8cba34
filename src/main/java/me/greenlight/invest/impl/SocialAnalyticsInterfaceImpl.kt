/*
 * Logs two social-share analytics events, each tagged with the user's role, which is read from
 * settings on every call. The subtype goes under a different key for each event: "context" for the
 * screen event and "screen_name" for the card event.
 */
package me.greenlight.invest.impl

import javax.inject.Inject
import me.greenlight.invest.dependencies.SocialAnalyticsInterface
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

class SocialAnalyticsInterfaceImpl @Inject constructor(private val analytics: Analytics, private val settings: Settings) : SocialAnalyticsInterface {

    override fun logOpenShareScreen(subtype: String) {
        analytics.logEvent(SOCIAL_SHARE_SCREEN_OPENED, mapOf(CONTEXT to subtype, ROLE to settings.getUserRole().name))
    }

    override fun logCardShown(subtype: String) {
        analytics.logEvent(SOCIAL_SHARE_CARD_SHOWN, mapOf(SCREEN_NAME to subtype, ROLE to settings.getUserRole().name))
    }

    companion object {
        /**
         * These strings are what the analytics backend receives, so renaming any of them changes
         * the logged data.
         */
        private const val SOCIAL_SHARE_SCREEN_OPENED: String = "Social Share Screen Opened"
        private const val SOCIAL_SHARE_CARD_SHOWN: String = "Social Share Card Shown"
        private const val CONTEXT: String = "context"
        private const val SCREEN_NAME: String = "screen_name"
        private const val ROLE: String = "role"
    }
}
