/*
 * Turns a server action JSON object into an UpsellBannerDismissalAction; SDUiApplicationConfig
 * registers it under the "dismissNotificationBanner" action key.
 */
package me.greenlight.di

import com.google.gson.JsonObject
import com.drameza.upsells.sdui.UpsellBannerDismissalAction
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsingContext

internal class UpsellBannerDismissalActionParser : ActionParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(
        actionJson: JsonObject,
        parsingContext: ActionParsingContext,
    ): SDUiAction {
        // The whole object goes through the parsing context's Gson, so fields absent from the JSON
        // keep Gson's defaults.
        return parsingContext.gson.fromJson(actionJson, UpsellBannerDismissalAction::class.java)
    }
}
