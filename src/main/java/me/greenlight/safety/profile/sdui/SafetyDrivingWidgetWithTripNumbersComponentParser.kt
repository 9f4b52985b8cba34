/*
 * Converts a component JSON object into SDUiDrivingWidget through the parsing context's Gson,
 * adding no checks; the provider registers it under the "safetyDrivingWidgetWithTripNumbers" key.
 */
package me.greenlight.safety.profile.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

internal class SafetyDrivingWidgetWithTripNumbersComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // The context's Gson is used instead of a new one, so any adapters configured on that
        // instance also apply to this component.
        return parsingContext.gson.fromJson(
            componentJson,
            SDUiDrivingWidget::class.java
        )
    }
}
