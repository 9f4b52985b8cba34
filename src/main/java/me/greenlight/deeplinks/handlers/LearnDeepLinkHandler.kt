/*
 * Recognises one greenlightme learn link and calls handleLevelUpHomeDeepLink for it without
 * reading any query values.
 */
package me.greenlight.deeplinks.handlers

import java.net.URI
import java.net.URISyntaxException
import me.greenlight.deeplinks.DeepLinkHandler
import me.greenlight.deeplinks.internal.UriTemplate

abstract class LearnDeepLinkHandler : DeepLinkHandler {
    private val levelUpHomeTemplate = UriTemplate("greenlightme://learn")
    private val supportedTemplates: List<UriTemplate> = listOf(
        levelUpHomeTemplate,
    )

    /**
     * A URISyntaxException is swallowed, so malformed input gives false; only a template match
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
        // Parsing here is unguarded, so a malformed string throws; a URI that doesn't match falls
        // through silently.
        val uri: URI = URI(deepLink)
        when {
            levelUpHomeTemplate.matches(uri) -> {
                handleLevelUpHomeDeepLink()
            }
        }
    }

    abstract fun handleLevelUpHomeDeepLink()
}
