/*
 * Two factories for ActionParser: one adapts a lambda, the other deserializes the whole JSON
 * object into a reified action class using the context's Gson.
 */
package me.greenlight.sdui.data.parse

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.model.SDUiAction

/**
 * The returned parser forwards both arguments unchanged to the block, and any exception the block
 * throws reaches the caller.
 */
fun actionParser(
    block: (JsonObject, ActionParsingContext) -> SDUiAction
): ActionParser = object : ActionParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction =
        block(actionJson, parsingContext)
}

/**
 * Must be inline so the reified Action class is available at runtime for Gson's fromJson; the JSON
 * object's fields map onto that class.
 */
inline fun <reified Action : SDUiAction> gsonActionParser(): ActionParser = object : ActionParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction =
        parsingContext.gson.fromJson(actionJson, Action::class.java)
}
