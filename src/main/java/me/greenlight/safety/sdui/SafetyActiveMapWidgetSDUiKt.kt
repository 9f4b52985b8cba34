/*
 * Builds an SDUiSafetyActiveMapWidget from a server JSON component object, copying required keys
 * as non-null values and optional keys as nullable ones. The parser is a single stateless object
 * implementing ComponentParser, so one instance serves every parse call.
 */
package me.greenlight.safety.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.data.parse.id
import me.greenlight.sdui.data.parse.optional
import me.greenlight.sdui.data.parse.required

val SafetyActiveMapWidgetParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // JSON keys differ from parameter names: badgeIcon feeds badgeIconName, cta feeds mapCta,
        // contentCta feeds widgetCta, and focusedUserId is read as an Int into focusedMemberId. An
        // absent optional key yields null through the safe call.
        return SDUiSafetyActiveMapWidget(
            id = componentJson.id(),
            headlineIllustrationName = componentJson.required("headlineIllustration").asString,
            headline = componentJson.required("headline").asString,
            subtitle = componentJson.optional("subtitle")?.asString,
            badgeType = componentJson.optional("badgeType")?.asString,
            badgeText = componentJson.optional("badgeText")?.asString,
            badgeIconName = componentJson.optional("badgeIcon")?.asString,
            mapCta = componentJson.required("cta").asString,
            widgetCta = componentJson.required("contentCta").asString,
            focusedMemberId = componentJson.optional("focusedUserId")?.asInt,
        )
    }
}
