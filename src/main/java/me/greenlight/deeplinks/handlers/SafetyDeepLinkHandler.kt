/*
 * Recognises the single greenlightme safety dashboard link and calls handleSafetyDashboardDeepLink
 * for it, reading no query values.
 */
package me.greenlight.deeplinks.handlers

import java.net.URI
import java.net.URISyntaxException
import me.greenlight.deeplinks.DeepLinkHandler
import me.greenlight.deeplinks.internal.UriTemplate

abstract class SafetyDeepLinkHandler : DeepLinkHandler {
    private val safetyDashboardTemplate = UriTemplate("greenlightme://safety/dashboard")
    private val supportedTemplates: List<UriTemplate> = listOf(
        safetyDashboardTemplate,
    )

    /**
     * Malformed strings give false because the URISyntaxException is caught; only a template match
     * gives true.
     */
    override fun canHandleDeepLink(deepLink: String): Boolean {
        try {
            val uri: URI = URI(deepLink)
            for (template in supportedTemplates) {
                if (template.matches(uri)) {
                    return true
                }
            }
        } catch (e: URISyntaxException) { }
        return false
    }

    override fun handleDeepLink(deepLink: String) {
        // Parsing here is not guarded, so malformed input throws URISyntaxException; a URI that
        // doesn't match calls nothing.
        val uri: URI = URI(deepLink)
        when {
            safetyDashboardTemplate.matches(uri) -> {
                handleSafetyDashboardDeepLink()
            }
        }
    }

    abstract fun handleSafetyDashboardDeepLink()
}
