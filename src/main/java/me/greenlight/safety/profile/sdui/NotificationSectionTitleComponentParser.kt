/*
 * Turns one component's JSON object into an SDUiNotificationSectionTitle through the Gson instance
 * carried by the parsing context, adding no checks of its own; the provider registers it under
 * "notificationSectionTitle".
 */
package me.greenlight.safety.profile.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

internal class NotificationSectionTitleComponentParser : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
        // The class literal alone fixes the result's type, and nothing in the JSON can select a
        // different one.
        return parsingContext.gson.fromJson(
            componentJson,
            SDUiNotificationSectionTitle::class.java
        )
    }
}
