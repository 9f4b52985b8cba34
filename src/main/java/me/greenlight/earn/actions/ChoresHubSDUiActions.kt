/*
 * Turns server-driven UI action JSON into this package's typed action classes. A lazily built
 * provider returns a map from action name to parser, and each parser passes the JSON object to the
 * Gson instance carried by the parsing context, which deserializes it into one class. Each call to
 * provide builds a new map of five entries.
 */
package me.greenlight.earn.actions

import com.google.gson.JsonObject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsingContext
import me.greenlight.sdui.data.parse.ActionParsersProvider

@Suppress("SpreadOperator")
@ExcludeFromGeneratedCoverageReport
internal val ChoresHubActionParsersProvider: ActionParsersProvider by lazy {
    object : ActionParsersProvider {
        /**
         * Keys are matched against the action names the service sends; an action whose name has no
         * key gets no parser from this map.
         */
        override fun provide(): Map<String, ActionParser> = mapOf(
            "openEditChore" to object : ActionParser {
                override fun parse(
                    actionJson: JsonObject,
                    parsingContext: ActionParsingContext,
                ): SDUiAction = parsingContext.gson.fromJson(actionJson, OpenEditChore::class.java)
            },
            "openEditJob" to object : ActionParser {
                override fun parse(
                    actionJson: JsonObject,
                    parsingContext: ActionParsingContext,
                ): SDUiAction = parsingContext.gson.fromJson(actionJson, OpenEditJob::class.java)
            },
            "checkUncheckChore" to object : ActionParser {
                // Gson reads fields by their SerializedName values, so the JSON key
                // choreInstanceStatus fills status and the nested frequency object becomes a
                // TaskFrequencyResponse.
                override fun parse(
                    actionJson: JsonObject,
                    parsingContext: ActionParsingContext,
                ): SDUiAction = parsingContext.gson.fromJson(actionJson, CheckUncheckChore::class.java)
            },
            "checkUncheckJob" to object : ActionParser {
                override fun parse(
                    actionJson: JsonObject,
                    parsingContext: ActionParsingContext,
                ): SDUiAction = parsingContext.gson.fromJson(actionJson, CheckUncheckJob::class.java)
            },
            "openSummaryFlyup" to object : ActionParser {
                override fun parse(
                    actionJson: JsonObject,
                    parsingContext: ActionParsingContext,
                ): SDUiAction = parsingContext.gson.fromJson(actionJson, OpenSummaryFlyUp::class.java)
            },
        )
    }
}
