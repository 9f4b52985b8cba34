/*
 * Maps five server-driven UI action type strings to parsers that turn an action's JSON object into
 * the matching PlanSDUiActions class. A caller gets the table from provide() on this singleton,
 * looks up a parser by the action's type string, and calls parse. Each parser hands the whole JSON
 * object to the Gson instance in the ActionParsingContext, so how fields bind depends on how that
 * Gson is configured.
 */
package me.greenlight.upgrades.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsingContext
import me.greenlight.sdui.data.parse.ActionParsersProvider
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

val PlanDashboardActionParsersProvider = object : ActionParsersProvider {
  // Builds a new map on every call, and keys must stay distinct because mapOf keeps only the last
  // value for a repeated key.
  override fun provide(): Map<String, ActionParser> {
    return mapOf(
      "openPlanFeatureBottomSheet" to object : ActionParser {
        @ExcludeFromGeneratedCoverageReport(
          reason = "This helper function has no logic"
        )
        override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction {
          // This parser and the four below share one pattern: the whole actionJson, type key
          // included, is deserialized, and only the target class changes.
          return parsingContext.gson.fromJson(actionJson, PlanSDUiActions.OpenPlanFeatureBottomSheet::class.java)
        }
      },
      "contactCustomerSupport" to object : ActionParser {
        @ExcludeFromGeneratedCoverageReport(
          reason = "This helper function has no logic"
        )
        override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction {
          return parsingContext.gson.fromJson(actionJson, PlanSDUiActions.ContactCustomerSupport::class.java)
        }
      },
      "cancelPendingPlan" to object : ActionParser {
        @ExcludeFromGeneratedCoverageReport(
          reason = "This helper function has no logic"
        )
        override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction {
          return parsingContext.gson.fromJson(actionJson, PlanSDUiActions.CancelPendingPlan::class.java)
        }
      },
      "closeAccount" to object : ActionParser {
        @ExcludeFromGeneratedCoverageReport(
          reason = "This helper function has no logic"
        )
        override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction {
          return parsingContext.gson.fromJson(actionJson, PlanSDUiActions.CloseAccount::class.java)
        }
      },
      "showAlertInfo" to object : ActionParser {
        @ExcludeFromGeneratedCoverageReport(
          reason = "This helper function has no logic"
        )
        override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction {
          return parsingContext.gson.fromJson(actionJson, PlanSDUiActions.ShowAlertInfo::class.java)
        }
      }
    )
  }
}
