/*
 * Maps each chores hub component type string to a parser that turns that component's JSON into the
 * matching SDUi model class, using the parsing context's Gson instance. The provider object is
 * built lazily on first access and then reused. Each call to provide builds a fresh map with five
 * entries.
 */
package me.greenlight.earn.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * With by lazy, the anonymous provider is created once, on the first read, and the same instance
 * is returned afterwards. Lazy's default mode synchronizes that first initialization across
 * threads.
 */
val ChoresHubComponentParsers: ComponentParsersProvider by lazy {
    object : ComponentParsersProvider {
        override fun provide(): Map<String, ComponentParser> {
            // Keys are matched exactly against component type strings. For example, a component
            // typed jobItem becomes SDUiJobItem, while allowanceKidView becomes SDUiAllowanceKid
            // even though the names differ.
            return mapOf(
                "choreItem" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        // Gson fills the SDUiChoreItem fields from matching JSON keys. Because the
                        // context's Gson is used, any type adapters registered on it also apply
                        // here.
                        return parsingContext.gson.fromJson(componentJson, SDUiChoreItem::class.java)
                    }
                },
                "allowanceParent" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        // The parent allowance view goes through the same direct Gson conversion
                        // into SDUiAllowanceParent.
                        return parsingContext.gson.fromJson(componentJson, SDUiAllowanceParent::class.java)
                    }
                },
                "allowanceKidView" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        return parsingContext.gson.fromJson(componentJson, SDUiAllowanceKid::class.java)
                    }
                },
                "jobItem" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        return parsingContext.gson.fromJson(componentJson, SDUiJobItem::class.java)
                    }
                },
                "choresHubError" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        // Hub error components arrive under the type choresHubError and are read
                        // into SDUiErrorItem.
                        return parsingContext.gson.fromJson(componentJson, SDUiErrorItem::class.java)
                    }
                }
            )
        }
    }
}
