/*
 * Deserializes a component JSON object into SDUiNotificationApprovalCard through the
 * ParsingContext's Gson and hands it back as an SDUiComponent.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * This is distinct from the wide variant's parser, which targets a different class.
 */
class SDUiNotificationApprovalCardComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiNotificationApprovalCard::class.java)
}
