/*
 * Converts a component JSON object into SDUiButton with the parsing context's Gson and no
 * validation of its own; the provider registers it under the "sduiButton" key.
 */
package me.greenlight.safety.profile.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

internal class SduiButtonComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // Using the context's Gson means any adapters configured on that shared instance also
        // govern how the button is read.
        return parsingContext.gson.fromJson(
            componentJson,
            SDUiButton::class.java
        )
    }
}
