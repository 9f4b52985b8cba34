/*
 * Builds an SDUiFeatureStatusActionView from a component JSON object through the context's Gson,
 * with no checks of its own; the provider registers it under "safetyProfileFeatureStatusAction".
 */
package me.greenlight.safety.profile.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

internal class SafetyProfileFeatureStatusActionComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // The type comes only from the class literal, so any JSON handed to this parser becomes
        // this view type or fails.
        return parsingContext.gson.fromJson(
            componentJson,
            SDUiFeatureStatusActionView::class.java
        )
    }
}
