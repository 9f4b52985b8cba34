/*
 * Converts a component JSON object into SDUiPrimaryCTA through the ParsingContext's Gson.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

class SDUiPrimaryCTAComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // This uses a block body instead of an expression body, but it is the same direct fromJson
        // call with no checks.
        return parsingContext.gson.fromJson(componentJson, SDUiPrimaryCTA::class.java)
    }
}
