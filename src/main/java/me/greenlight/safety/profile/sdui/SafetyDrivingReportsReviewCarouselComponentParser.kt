/*
 * Builds an SDUiDrivingReportCarouselWidget from one component JSON object using the parsing
 * context's Gson, with no checks added here; the provider registers it as
 * "safetyDrivingReportsReviewCarousel".
 */
package me.greenlight.safety.profile.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

internal class SafetyDrivingReportsReviewCarouselComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // Exceptions Gson raises on malformed input are not caught here, so they pass straight to
        // whoever called parse.
        return parsingContext.gson.fromJson(
            componentJson,
            SDUiDrivingReportCarouselWidget::class.java
        )
    }
}
