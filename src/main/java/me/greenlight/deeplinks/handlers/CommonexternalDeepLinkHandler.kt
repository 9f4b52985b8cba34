/*
 * Routes greenlightme common-external links to subclass callbacks. canHandleDeepLink tests a
 * string against the two templates, and handleDeepLink parses the string again and calls the
 * callback for the first template that matches. Subclasses supply only the two callbacks.
 */
package me.greenlight.deeplinks.handlers

import java.net.URI
import java.net.URISyntaxException
import me.greenlight.deeplinks.DeepLinkHandler
import me.greenlight.deeplinks.getQueryString
import me.greenlight.deeplinks.internal.UriTemplate

abstract class CommonexternalDeepLinkHandler : DeepLinkHandler {
    private val contactCustomerSupportTemplate =
        UriTemplate("greenlightme://common-external/contact-support")
    private val openWebUrlTemplate =
        UriTemplate("greenlightme://common-external/open-web-url")
    /**
     * Declared after both templates because Kotlin runs property initializers from top to bottom,
     * and canHandleDeepLink walks this list.
     */
    private val supportedTemplates: List<UriTemplate> = listOf(
        contactCustomerSupportTemplate,
        openWebUrlTemplate,
    )

    /**
     * Swallows the URISyntaxException, so a string that URI cannot parse gives false, as does any
     * parsed URI that no template matches.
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
        // Parsing here is not guarded, so a malformed string throws URISyntaxException; a URI that
        // matches no branch calls nothing.
        val uri: URI = URI(deepLink)
        when {
            contactCustomerSupportTemplate.matches(uri) -> {
                handleContactCustomerSupportDeepLink()
            }
            openWebUrlTemplate.matches(uri) -> {
                // encodedUrl is required: the !! throws NullPointerException when the parameter is
                // absent, before the callback runs.
                handleOpenWebUrlDeepLink(
                    encodedUrl = uri.getQueryString("encodedUrl")!!,
                )
            }
        }
    }

    abstract fun handleContactCustomerSupportDeepLink()
    abstract fun handleOpenWebUrlDeepLink(encodedUrl: String)
}
