/*
 * Two factories for ComponentParser: one adapts a lambda, the other deserializes the whole JSON
 * object into a reified component class using the context's Gson.
 */
package me.greenlight.sdui.data.parse

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent

/**
 * The returned parser forwards the JSON and context unchanged to the block; any exception the
 * block throws propagates to the caller.
 */
fun componentParser(
    block: (JsonObject, ParsingContext) -> SDUiComponent
): ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        block(componentJson, parsingContext)
}

/**
 * Inline with a reified type so Component::class.java reaches Gson at runtime; the JSON object's
 * fields map onto that class.
 */
inline fun <reified Component : SDUiComponent> gsonComponentParser(): ComponentParser =
    object : ComponentParser {
        @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
        override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
            parsingContext.gson.fromJson(componentJson, Component::class.java)
    }
