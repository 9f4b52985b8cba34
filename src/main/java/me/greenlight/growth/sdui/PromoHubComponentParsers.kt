/*
 * Maps the component type key "growthPromoHubPromotion" to a parser for promo hub promotions;
 * provide() builds a new map and parser on each call.
 */
package me.greenlight.growth.sdui

import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider

val PromoHubComponentParsersProvider = object : ComponentParsersProvider {
    override fun provide(): Map<String, ComponentParser> = mapOf(
        "growthPromoHubPromotion" to PromoHubGrowthPromotionParser()
    )
}
