/*
 * Reads SDUiProductCardWithImage out of a component JSON object with the ParsingContext's Gson, so
 * that Gson's settings decide the field mapping.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * The illustrated variant has its own parser and target class.
 */
class SDUiProductCardWithImageComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiProductCardWithImage::class.java)
}
