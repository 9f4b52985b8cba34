/*
 * Deserializes an empty-state component's JSON object into SDUiEmptyState with whatever Gson
 * configuration the ParsingContext carries.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * Stateless, so one instance can be reused for any matching component.
 */
class SDUiEmptyStateComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiEmptyState::class.java)
}
