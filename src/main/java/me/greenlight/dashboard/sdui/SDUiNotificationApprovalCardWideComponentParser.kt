/*
 * Builds SDUiNotificationApprovalCardWide from a component JSON object and leaves all field
 * mapping to the Gson instance in the ParsingContext.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * The flow is identical to the non-wide parser except for the target class passed to fromJson.
 */
class SDUiNotificationApprovalCardWideComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiNotificationApprovalCardWide::class.java)
}
