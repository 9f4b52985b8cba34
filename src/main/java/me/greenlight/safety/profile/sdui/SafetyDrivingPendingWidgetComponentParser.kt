/*
 * Deserializes a component JSON object into SDUiDrivingReportComponent with the context's Gson and
 * no validation; the provider registers it under the "safetyDrivingPendingWidget" key.
 */
package me.greenlight.safety.profile.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

internal class SafetyDrivingPendingWidgetComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // Because the result is returned as SDUiComponent, the target class has to implement that
        // interface for this to compile.
        return parsingContext.gson.fromJson(
            componentJson,
            SDUiDrivingReportComponent::class.java
        )
    }
}
