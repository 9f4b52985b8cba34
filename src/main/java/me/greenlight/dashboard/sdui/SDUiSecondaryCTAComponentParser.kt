/*
 * Maps a component JSON object onto SDUiSecondaryCTA using the Gson held in the ParsingContext.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

class SDUiSecondaryCTAComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // The result must be an SDUiComponent subtype for this return to compile; no checks or
        // defaults are applied.
        return parsingContext.gson.fromJson(componentJson, SDUiSecondaryCTA::class.java)
    }
}
