/*
 * Builds the deep-link Uris for the funding-source screens. Each is a path under one custom-scheme
 * base, parsed once when the object is first accessed.
 */
package me.greenlight.fundingsources.external

import android.net.Uri

object FundingSourceDeepLinks {
    private const val SCHEME = "greenlightme"
    private const val FUNDING_SOURCES_DEEPLINK_BASE_PATH = "$SCHEME://funding-sources"

    val FUNDING_SOURCES_DEEPLINK = Uri.parse(FUNDING_SOURCES_DEEPLINK_BASE_PATH)
    val ADD_FUNDING_SOURCE_DEEPLINK = Uri.parse("$FUNDING_SOURCES_DEEPLINK_BASE_PATH/add-funding-source")
    val ADD_DEBIT_CARD_DEEPLINK = Uri.parse("$FUNDING_SOURCES_DEEPLINK_BASE_PATH/add-debit-card")
    val VERIFY_FUNDING_SOURCE_DEEPLINK = Uri.parse("$FUNDING_SOURCES_DEEPLINK_BASE_PATH/verify")
}
