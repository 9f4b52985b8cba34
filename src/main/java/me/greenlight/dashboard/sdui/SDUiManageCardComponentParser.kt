/*
 * Turns a component JSON object into SDUiManageCard and relies entirely on the ParsingContext's
 * Gson for field mapping.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * Bad input fails with Gson's exception from fromJson, and nothing here catches it.
 */
class SDUiManageCardComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiManageCard::class.java)
}
