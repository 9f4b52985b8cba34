/*
 * Reads an SDUiInfoCard out of a component JSON object using the Gson instance supplied by the
 * ParsingContext.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * The whole JSON object goes to Gson untouched; nothing is filtered first.
 */
class SDUiInfoCardComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiInfoCard::class.java)
}
