/*
 * Provides two ActionParser instances that read a JSON object into a DeeplinkAction or a
 * WeblinkAction. Each parser reads a string id plus one other string field and does not use the
 * parsing context.
 */
package me.greenlight.sdui.action

import com.google.gson.JsonObject

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.model.WeblinkAction
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsingContext
import me.greenlight.sdui.data.parse.required

val DeeplinkActionParser: ActionParser = object : ActionParser {

    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction {
        // Gson's asString turns a numeric or boolean primitive into its text, so an id of 7 parses
        // as "7".
        val id = actionJson.required("id").asString
        val deeplink = actionJson.required("deeplink").asString
        return DeeplinkAction(id = id, deeplink = deeplink)
    }

}

val WeblinkActionParser: ActionParser = object : ActionParser {

    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction {
        val id = actionJson.required("id").asString
        // Unlike the deeplink parser, this one reads the URL from the key "link".
        val link = actionJson.required("link").asString
        return WeblinkAction(id = id, link = link)
    }

}
