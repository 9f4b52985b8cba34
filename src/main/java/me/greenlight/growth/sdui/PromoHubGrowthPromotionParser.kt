/*
 * Turns a promo hub promotion's JSON object into an SDUiGrowthPromoHubPromotion. It hands the
 * whole object to the Gson instance carried by the parsing context and adds no checks or defaults
 * of its own.
 */
package me.greenlight.growth.sdui

import com.google.gson.JsonObject

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

class PromoHubGrowthPromotionParser : ComponentParser {

    /**
     * Gson fills the fields by the SerializedName keys of the data class. Any exception Gson
     * throws on mismatched JSON goes straight to the caller.
     */
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext
    ): SDUiComponent = parsingContext.gson.fromJson(
        componentJson,
        SDUiGrowthPromoHubPromotion::class.java
    )
}
