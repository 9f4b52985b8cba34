/*
 * Flattens an AppsFlyer deep-link result into one string-keyed map for analytics events.
 */
package me.greenlight.launch

import com.appsflyer.deeplink.DeepLinkResult

internal fun DeepLinkResult.toAnalyticsPayload() = mapOf(
    "status" to status.name,
) + deepLink.run {
    // deep_link_value is included only when non-null; click-event entries come after it, and a
    // clashing key overrides earlier ones, including status.
    deepLinkValue?.let { "deep_link_value" }?.to(deepLinkValue)?.let(::listOf).orEmpty() +
        clickEvent.keys().asSequence()
            .map { key ->
                key to clickEvent.get(key)
            }
            .toList()
}.toMap()
