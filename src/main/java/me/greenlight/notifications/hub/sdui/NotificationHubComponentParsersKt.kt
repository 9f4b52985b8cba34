/*
 * Supplies the SDUI component parsers for this package, mapping a single string key to a parser
 * that builds SDUiSwipeToDismissNotification through Gson deserialization. The provider object is
 * created once, on first access, through lazy.
 */
package me.greenlight.notifications.hub.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.data.parse.ParsingContext

val NotificationHubComponentParsers by lazy {
    object : ComponentParsersProvider {
        override fun provide(): Map<String, ComponentParser> {
            val swipeToDismissNotificationParser = object : ComponentParser {
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
                    // Binds the whole JSON object onto SDUiSwipeToDismissNotification with the
                    // context's Gson instance, and no field is checked here.
                    return parsingContext.gson.fromJson(componentJson, SDUiSwipeToDismissNotification::class.java)
                }
            }

            // Each call to provide builds a new parser and a new map holding one entry, keyed by
            // the string this parser is registered under.
            return mapOf(
                "swipeToDismissNotification" to swipeToDismissNotificationParser,
            )
        }
    }
}
