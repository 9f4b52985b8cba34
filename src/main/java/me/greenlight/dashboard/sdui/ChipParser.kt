package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

class ChipParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent = parsingContext.gson.fromJson(componentJson, SDUiIconChip::class.java)
}
