/*
 * Recognises the credit make-a-payment link and passes its dueDate query value to
 * handleCreditMakeAPaymentDeepLink, which a subclass implements.
 */
package me.greenlight.deeplinks.handlers

import java.net.URI
import java.net.URISyntaxException
import me.greenlight.deeplinks.DeepLinkHandler
import me.greenlight.deeplinks.getQueryString
import me.greenlight.deeplinks.internal.UriTemplate

abstract class CreditDeepLinkHandler : DeepLinkHandler {
    private val creditMakeAPaymentTemplate = UriTemplate("greenlightme://credit/make_a_payment")
    private val supportedTemplates: List<UriTemplate> = listOf(
        creditMakeAPaymentTemplate,
    )

    /**
     * Parse failures are caught and reported as false, so any string can be passed in; only a
     * parsed URI that matches the template yields true.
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
        // Unlike canHandleDeepLink, a malformed string throws URISyntaxException here.
        val uri: URI = URI(deepLink)
        when {
            creditMakeAPaymentTemplate.matches(uri) -> {
                // dueDate is required: the !! throws NullPointerException when getQueryString
                // returns null for it.
                handleCreditMakeAPaymentDeepLink(
                    dueDate = uri.getQueryString("dueDate")!!,
                )
            }
        }
    }

    abstract fun handleCreditMakeAPaymentDeepLink(dueDate: String)
}
