/*
 * Registers the spend dashboard's parsers for server-driven UI JSON: four component parsers and
 * two action parsers, each keyed by a type string. Every parser passes the JSON object and one
 * concrete target class to the Gson instance held by its parsing context, so field mapping follows
 * that Gson's configuration. Each provider object is created on the first read of its lazy
 * property and reused afterwards. Each provide() call builds a new map.
 */
package me.greenlight.ssg.spend.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsingContext
import me.greenlight.sdui.data.parse.ActionParsersProvider
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport
import me.greenlight.ssg.spend.dashboard.sdui.action.DeleteSpendControl
import me.greenlight.ssg.spend.dashboard.sdui.action.SpendMoreOptions
import me.greenlight.ssg.spend.dashboard.sdui.component.PendingRequest
import me.greenlight.ssg.spend.dashboard.sdui.component.SpendCategoryBalance
import me.greenlight.ssg.spend.dashboard.sdui.component.SpendControlIconCarousel
import me.greenlight.ssg.ui.sdui.component.DashboardHeader

/**
 * @return [ComponentParsersProvider] for components in spend dashboard.
 */
val SpendDashboardComponentParsersProvider: ComponentParsersProvider by lazy {
    // The lazy delegate uses synchronized initialization by default, so concurrent first reads
    // still get one shared provider instance.
    object : ComponentParsersProvider {
        /**
         * If two entries in this mapOf share a key, the later one silently replaces the earlier,
         * so a new key must not repeat an existing one.
         */
        override fun provide(): Map<String, ComponentParser> {
            // The "mainBalance" component is parsed as a DashboardHeader.
            return mapOf(
                "mainBalance" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        // Gson fills only the fields present in the JSON. Absent fields keep
                        // Gson's defaults, and unknown JSON fields are ignored unless the
                        // context's Gson is configured otherwise.
                        return parsingContext.gson.fromJson(componentJson, DashboardHeader::class.java)
                    }
                },
                "categoryBalance" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        // The result is returned only as SDUiComponent, so callers see the
                        // interface rather than SpendCategoryBalance itself.
                        return parsingContext.gson.fromJson(componentJson, SpendCategoryBalance::class.java)
                    }
                },
                "spendCategoryIconCarousel" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        // The key says "Category" but the target class is
                        // SpendControlIconCarousel, so renaming one does not imply renaming the
                        // other.
                        return parsingContext.gson.fromJson(componentJson, SpendControlIconCarousel::class.java)
                    }
                },
                "pendingRequest" to object : ComponentParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent {
                        // A "pendingRequest" JSON object becomes a PendingRequest component.
                        return parsingContext.gson.fromJson(componentJson, PendingRequest::class.java)
                    }
                }
            )
        }
    }
}

/**
 * @return [ActionParsersProvider] for spend dashboard actions.
 */
val SpendDashboardActionParsersProvider: ActionParsersProvider by lazy {
    // Actions use a map separate from the components, so one string could serve as both a
    // component key and an action key without clashing.
    object : ActionParsersProvider {
        override fun provide(): Map<String, ActionParser> {
            return mapOf(
                "spendMoreOptions" to object : ActionParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        actionJson: JsonObject,
                        parsingContext: ActionParsingContext
                    ): SDUiAction {
                        // A "spendMoreOptions" action object is deserialized into SpendMoreOptions
                        // and returned as SDUiAction.
                        return parsingContext.gson.fromJson(actionJson, SpendMoreOptions::class.java)
                    }
                },
                "deleteSpendControl" to object : ActionParser {
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        actionJson: JsonObject,
                        parsingContext: ActionParsingContext
                    ): SDUiAction {
                        // "deleteSpendControl" maps to DeleteSpendControl through the same Gson
                        // call and depends on the JSON field names matching that class.
                        return parsingContext.gson.fromJson(actionJson, DeleteSpendControl::class.java)
                    }
                }
            )
        }
    }
}
