/*
 * Dispatches four greenlightme money-movement links to abstract callbacks and copies their query
 * values into the callback arguments. canHandleDeepLink checks the templates without throwing on
 * bad syntax. handleDeepLink parses the string again and takes the first branch that matches. The
 * query keys are snake_case, and each callback parameter carries the same name as its key.
 */
package me.greenlight.deeplinks.handlers

import java.net.URI
import java.net.URISyntaxException
import me.greenlight.deeplinks.DeepLinkHandler
import me.greenlight.deeplinks.getQueryString
import me.greenlight.deeplinks.internal.UriTemplate

abstract class MoneymovementDeepLinkHandler : DeepLinkHandler {
    private val sendMoneyTemplate = UriTemplate("greenlightme://money-movement/send-money")
    private val addMoneyTemplate = UriTemplate("greenlightme://money-movement/add-money")
    private val moveMoneyTemplate = UriTemplate("greenlightme://money-movement/move-money")
    private val requestTransferTemplate =
        UriTemplate("greenlightme://money-movement/request-transfer")
    /**
     * Placed after the four template fields because property initializers run in declaration
     * order.
     */
    private val supportedTemplates: List<UriTemplate> = listOf(
        sendMoneyTemplate,
        addMoneyTemplate,
        moveMoneyTemplate,
        requestTransferTemplate,
    )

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
        // Unlike canHandleDeepLink, this parse lets URISyntaxException reach the caller; a URI
        // that matches no branch does nothing.
        val uri: URI = URI(deepLink)
        when {
            sendMoneyTemplate.matches(uri) -> {
                // child_id is required: a link that lacks it throws NullPointerException from the
                // !!.
                handleSendMoneyDeepLink(
                    child_id = uri.getQueryString("child_id")!!,
                )
            }
            addMoneyTemplate.matches(uri) -> {
                handleAddMoneyDeepLink()
            }
            moveMoneyTemplate.matches(uri) -> {
                // All three values are required, so a link missing child_id, source_rule_id or
                // direction throws before the callback runs.
                handleMoveMoneyDeepLink(
                    child_id = uri.getQueryString("child_id")!!,
                    source_rule_id = uri.getQueryString("source_rule_id")!!,
                    direction = uri.getQueryString("direction")!!,
                )
            }
            requestTransferTemplate.matches(uri) -> {
                // Every value here is optional, and absent keys arrive as null, so the callback
                // must cope with any combination, including all four null.
                handleRequestTransferDeepLink(
                    source = uri.getQueryString("source"),
                    destination = uri.getQueryString("destination"),
                    legacy_source = uri.getQueryString("legacy_source"),
                    legacy_destination = uri.getQueryString("legacy_destination"),
                )
            }
        }
    }

    abstract fun handleSendMoneyDeepLink(child_id: String)
    abstract fun handleAddMoneyDeepLink()
    abstract fun handleMoveMoneyDeepLink(
        child_id: String,
        source_rule_id: String,
        direction: String,
    )
    abstract fun handleRequestTransferDeepLink(
        source: String?,
        destination: String?,
        legacy_source: String?,
        legacy_destination: String?,
    )
}
