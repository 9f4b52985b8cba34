/*
 * Deserializes a component JSON object into SDUiRequestApprovalCardWide through the
 * ParsingContext's Gson and returns it typed as SDUiComponent.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * Nothing is validated here, so Gson alone handles or rejects missing or mistyped keys.
 */
class SDUiRequestApprovalCardWideComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiRequestApprovalCardWide::class.java)
}
