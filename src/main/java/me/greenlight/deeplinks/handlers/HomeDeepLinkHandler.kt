/*
 * Recognises the single greenlightme home dashboard link and calls handleHomeDashboardDeepLink for
 * it without reading any query values.
 */
package me.greenlight.deeplinks.handlers

import java.net.URI
import java.net.URISyntaxException
import me.greenlight.deeplinks.DeepLinkHandler
import me.greenlight.deeplinks.internal.UriTemplate

abstract class HomeDeepLinkHandler : DeepLinkHandler {
    private val homeDashboardTemplate = UriTemplate("greenlightme://home/dashboard")
    private val supportedTemplates: List<UriTemplate> = listOf(
        homeDashboardTemplate,
    )

    /**
     * A URISyntaxException from parsing is swallowed, so malformed input yields false instead of
     * throwing.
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
        // Parsing here is not guarded, so a malformed string throws; a URI that doesn't match
        // calls nothing.
        val uri: URI = URI(deepLink)
        when {
            homeDashboardTemplate.matches(uri) -> {
                handleHomeDashboardDeepLink()
            }
        }
    }

    abstract fun handleHomeDashboardDeepLink()
}
