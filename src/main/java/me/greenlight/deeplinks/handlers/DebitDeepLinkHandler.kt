/*
 * Maps five greenlightme debit links (settings, activate, reset-pin, order and replace) to
 * abstract callbacks, pulling each link's query values out of the URI. canHandleDeepLink reports
 * whether any of the five templates matches. handleDeepLink parses the string again and dispatches
 * on the first match, checking in the same order as supportedTemplates. Values read with !! are
 * required and abort the call with NullPointerException when absent; the others reach the callback
 * as null.
 */
package me.greenlight.deeplinks.handlers

import java.net.URI
import java.net.URISyntaxException
import me.greenlight.deeplinks.DeepLinkHandler
import me.greenlight.deeplinks.getQueryBoolean
import me.greenlight.deeplinks.getQueryString
import me.greenlight.deeplinks.internal.UriTemplate

abstract class DebitDeepLinkHandler : DeepLinkHandler {
    private val cardSettingsTemplate =
        UriTemplate("greenlightme://debit/settings")
    private val cardActivationTemplate =
        UriTemplate("greenlightme://debit/activate")
    private val cardPinResetTemplate =
        UriTemplate("greenlightme://debit/reset-pin")
    private val cardOrderTemplate =
        UriTemplate("greenlightme://debit/order")
    private val cardReplaceTemplate =
        UriTemplate("greenlightme://debit/replace")
    /**
     * Must follow the five template fields, since Kotlin runs property initializers from top to
     * bottom.
     */
    private val supportedTemplates: List<UriTemplate> = listOf(
        cardSettingsTemplate,
        cardActivationTemplate,
        cardPinResetTemplate,
        cardOrderTemplate,
        cardReplaceTemplate,
    )

    /**
     * Stops at the first matching template; an unparsable string gives false rather than an
     * exception.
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
        // A URISyntaxException from this parse reaches the caller; a URI that matches no branch
        // does nothing.
        val uri: URI = URI(deepLink)
        when {
            cardSettingsTemplate.matches(uri) -> {
                handleCardSettingsDeepLink(
                    childId = uri.getQueryString("childId")!!,
                )
            }
            cardActivationTemplate.matches(uri) -> {
                handleCardActivationDeepLink(
                    cardId = uri.getQueryString("cardId")!!,
                )
            }
            cardPinResetTemplate.matches(uri) -> {
                // Only cardId is required. activationResult and pinSetMode pass through as null
                // when missing, and fromActivation arrives from getQueryBoolean as a nullable
                // Boolean.
                handleCardPinResetDeepLink(
                    cardId = uri.getQueryString("cardId")!!,
                    activationResult = uri.getQueryString("activationResult"),
                    pinSetMode = uri.getQueryString("pinSetMode"),
                    fromActivation = uri.getQueryBoolean("fromActivation"),
                )
            }
            cardOrderTemplate.matches(uri) -> {
                // childId and orderReason are required, while cardId and newCardType are optional
                // and may be null.
                handleCardOrderDeepLink(
                    childId = uri.getQueryString("childId")!!,
                    orderReason = uri.getQueryString("orderReason")!!,
                    cardId = uri.getQueryString("cardId"),
                    newCardType = uri.getQueryString("newCardType"),
                )
            }
            cardReplaceTemplate.matches(uri) -> {
                handleCardReplaceDeepLink(
                    cardId = uri.getQueryString("cardId")!!,
                )
            }
        }
    }

    abstract fun handleCardSettingsDeepLink(childId: String)
    abstract fun handleCardActivationDeepLink(cardId: String)
    /**
     * The nullable parameters mirror the optional query values read in handleDeepLink; making one
     * non-null would also need a !! at the call site there.
     */
    abstract fun handleCardPinResetDeepLink(
        cardId: String,
        activationResult: String?,
        pinSetMode: String?,
        fromActivation: Boolean?,
    )
    abstract fun handleCardOrderDeepLink(
        childId: String,
        orderReason: String,
        cardId: String?,
        newCardType: String?,
    )
    abstract fun handleCardReplaceDeepLink(cardId: String)
}
