/*
 * Registers the save dashboard's server-driven UI types with the parsing layer. One provider maps
 * component type keys to parsers, and another maps action type keys to parsers. Each parser passes
 * the raw JSON object to the Gson instance carried by the parsing context and deserializes it into
 * a fixed class, so the JSON field names must match that class's properties. Both providers are
 * created lazily on first access and then reused.
 */
package me.greenlight.ssg.save.dashboard.sdui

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
import me.greenlight.ssg.save.dashboard.sdui.action.DeleteSavingsGoal
import me.greenlight.ssg.save.dashboard.sdui.component.SaveCategoryBalance
import me.greenlight.ssg.save.dashboard.sdui.component.SavingsBoostCard
import me.greenlight.ssg.ui.sdui.component.DashboardHeader

/**
 * Four component keys are registered here. Supporting a new server component means adding a key
 * and a class that Gson can build.
 */
val SaveDashboardComponentParsersProvider: ComponentParsersProvider by lazy {
    object : ComponentParsersProvider {
        /**
         * provide() builds a fresh map on every call, because mapOf runs inside the function body
         * and the result is not stored.
         */
        override fun provide(): Map<String, ComponentParser> = mapOf(
            "mainBalance" to object: ComponentParser{
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
                    parsingContext.gson.fromJson(componentJson, DashboardHeader::class.java)
            },
            "savingsGoalBalance" to object: ComponentParser{
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
                    parsingContext.gson.fromJson(componentJson, SaveCategoryBalance::class.java)
            },
            "savingsGoalBalanceWithProgress" to object: ComponentParser{
                // This key shares SaveCategoryBalance with "savingsGoalBalance", so both payloads
                // deserialize to the same class. Progress fields are kept only if that class
                // declares them, since Gson ignores unknown JSON fields.
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
                    parsingContext.gson.fromJson(componentJson, SaveCategoryBalance::class.java)
            },
            "boostCard" to object: ComponentParser{
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
                    parsingContext.gson.fromJson(componentJson, SavingsBoostCard::class.java)
            },
        )
    }
}

/**
 * Only one action key is registered. Map lookup is exact and case-sensitive, so the incoming key
 * must match this string exactly.
 */
val SaveDashboardActionParsersProvider: ActionParsersProvider by lazy {
    object : ActionParsersProvider {
        override fun provide(): Map<String, ActionParser> = mapOf(
            "deleteSavingGoal" to object : ActionParser {
                // Errors that Gson raises while deserializing, such as a type mismatch, are not
                // caught here and propagate out of parse as exceptions.
                @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction =
                    parsingContext.gson.fromJson(actionJson, DeleteSavingsGoal::class.java)
            },
        )
    }

}
