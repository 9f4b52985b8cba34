/*
 * Rewrites card-related deep links into debit routes under the greenlightme scheme.
 * canRewriteDeeplink gates on scheme plus authority, and rewriteDeeplink then dispatches on
 * authority alone, relying on that gate. Three hub and shipped authorities become a settings link
 * carrying only the child id. Activate becomes a bare activate route, partner debit links only
 * swap scheme, and the underscore hub copies every query parameter.
 */
package me.greenlight.launch.deeplink

import android.net.Uri
import javax.inject.Inject
import me.greenlight.common.utils.GLLog

/**
 * Rewrites deeplinks relevant to debit cards.
 */
class DebitDeepLinkInterceptorDelegate @Inject constructor() : DeepLinkInterceptor.InterceptorDelegate {

    /**
     * These authorities are accepted only under the greenlightme scheme, and "debit" is not among
     * them, so only partner-scheme debit links reach the debit branch.
     */
    private val authoritiesToRewrite = listOf(
        AUTHORITY_CARD_MANAGEMENT_HUB,
        AUTHORITY_CARD_MANAGEMENT_HUB_2,
        AUTHORITY_CARD_SHIPPED,
        AUTHORITY_CUSTOM_CARD_SHIPPED,
        AUTHORITY_ACTIVATE_CARDS
    )

    override fun canRewriteDeeplink(deeplink: Uri): Boolean {
        return (deeplink.scheme == "greenlightme" && authoritiesToRewrite.contains(deeplink.authority))
            || (deeplink.scheme == SCHEME_GREENLIGHT_PARTNER && deeplink.authority == "debit")
    }

    override fun rewriteDeeplink(deeplink: Uri): Uri {
        return when (deeplink.authority) {
            AUTHORITY_CARD_MANAGEMENT_HUB, AUTHORITY_CARD_SHIPPED, AUTHORITY_CUSTOM_CARD_SHIPPED -> {
                // Convert these into debit settings deep links.
                debitSettingsUriBuilder().run {
                    val childId = deeplink.getQueryParameter(QUERY_PARAM_CHILD_ID)
                    if (childId?.let { appendQueryParameter("childId", it) } == null) {
                        GLLog.e(
                            TAG,
                            "No query param $QUERY_PARAM_CHILD_ID provided for card management hub deeplink."
                        )
                    }
                    build()
                }
            }
            AUTHORITY_ACTIVATE_CARDS -> {
                // Return a new deeplink to activate debit card
                Uri.Builder().apply {
                    scheme("greenlightme")
                    authority("debit")
                    // Query parameters on the incoming link are dropped.
                    appendPath("activate")
                }.build()
            }
            "debit" -> {
                // Partner debit links only switch to the app scheme.
                require(deeplink.scheme == SCHEME_GREENLIGHT_PARTNER)
                deeplink.buildUpon().apply {
                    scheme("greenlightme")
                }.build()
            }
            AUTHORITY_CARD_MANAGEMENT_HUB_2 -> {
                // Carry over every query parameter to debit settings.
                debitSettingsUriBuilder().run {
                    // Names keep their spelling, so child_id stays child_id here, and
                    // getQueryParameter gives only the first value of a repeated name.
                    deeplink.queryParameterNames.forEach { parameterName ->
                        appendQueryParameter(parameterName, deeplink.getQueryParameter(parameterName))
                    }
                    build()
                }
            }
            else -> deeplink
        }
    }

    /**
     * A fresh builder is returned on each call, so the branches share no state.
     */
    private fun debitSettingsUriBuilder() = Uri.Builder().apply {
        scheme("greenlightme")
        authority("debit")
        appendPath("settings")
    }

    companion object {
        private const val TAG = "DebitDeepLinkInterceptor"

        private const val AUTHORITY_CARD_MANAGEMENT_HUB = "card-management-hub"
        private const val AUTHORITY_CARD_MANAGEMENT_HUB_2 = "card_management_hub"

        private const val AUTHORITY_CARD_SHIPPED = "card_shipped"
        private const val AUTHORITY_CUSTOM_CARD_SHIPPED = "custom_card_shipped"

        private const val QUERY_PARAM_CHILD_ID = "child_id"

        const val AUTHORITY_ACTIVATE_CARDS = "activate-cards"

        private const val SCHEME_GREENLIGHT_PARTNER = "greenlighthpp"
    }
}
