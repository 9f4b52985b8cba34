/*
 * Maps each component type key to the parser for its model class, built lazily once, and exposes
 * the map both as a property and, for Java, as a function.
 */
package me.greenlight.sdui.common.component

import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.gsonComponentParser

/**
 * Lazy initialization runs once, synchronized by default, so every read shares one map.
 */
val SDUiCommonComponentParsers: Map<String, ComponentParser> by lazy {
    // All keys are distinct; only "infiniteStack" uses a parser of its own rather than
    // gsonComponentParser.
    mapOf(
        "sduiButton" to gsonComponentParser<SDUiButton>(),
        "quickAction" to gsonComponentParser<SDUiQuickAction>(),
        "sectionEmptyState" to gsonComponentParser<SDUiSectionEmptyState>(),
        "productCardWithCTA" to gsonComponentParser<SDUiProductCardWithCTA>(),
        "sendMoney" to gsonComponentParser<SDUiSendMoney>(),
        "sectionTitle" to gsonComponentParser<SDUiSectionTitle>(),
        "smartSuggestion" to gsonComponentParser<SDUiSmartSuggestion>(),
        "transaction" to gsonComponentParser<SDUiTransaction>(),
        "infiniteStack" to SDUiInfiniteStack.Parser,
        "errorCard" to gsonComponentParser<SDUiErrorCard>(),
        "sectionBanner" to gsonComponentParser<SDUiBanner>(),
        "notificationBanner" to gsonComponentParser<SDUiNotificationBanner>()
    )
}

/**
 * The call form of [SDUiCommonComponentParsers].
 */
@JvmName("sduiCommonComponentParsers")
fun getSDUiCommonComponentParsers(): Map<String, ComponentParser> = SDUiCommonComponentParsers
