/*
 * Deserializes one component JSON object into SDUiSafetyProfileSectionSeparator through the
 * context's Gson, with no checks added; the provider registers it as
 * "safetyProfileSectionSeparator".
 */
package me.greenlight.safety.profile.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

internal class SafetyProfileSectionSeparatorComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // Since the result is returned as SDUiComponent, the separator class must implement that
        // interface for this call to compile.
        return parsingContext.gson.fromJson(
            componentJson,
            SDUiSafetyProfileSectionSeparator::class.java
        )
    }
}
