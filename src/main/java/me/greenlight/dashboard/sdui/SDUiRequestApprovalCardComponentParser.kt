/*
 * Turns an approval-request component's JSON object into SDUiRequestApprovalCard using the Gson
 * instance carried by the ParsingContext.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * Only the target class differs from the wide parser; the JSON object is passed straight through.
 */
class SDUiRequestApprovalCardComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiRequestApprovalCard::class.java)
}
