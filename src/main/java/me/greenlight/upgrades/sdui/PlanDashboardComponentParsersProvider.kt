/*
 * Registers parsers for two plan dashboard component types, "planFeature" and "disclaimer", keyed
 * by the string that the server-driven UI JSON uses. Each parser deserializes the full component
 * JSON into its PlanSDUiComponents class through the Gson in the ParsingContext.
 */
package me.greenlight.upgrades.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

val PlanDashboardComponentParsersProvider = object : ComponentParsersProvider {
  override fun provide(): Map<String, ComponentParser> {
    return mapOf(
      "planFeature" to object : ComponentParser {
        @ExcludeFromGeneratedCoverageReport(
          reason = "This helper function has no logic"
        )
        override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
          // The type key is fixed by the map key, so the two entries differ only in the class
          // passed to Gson.
          return parsingContext.gson.fromJson(componentJson, PlanSDUiComponents.SDUiPlanFeature::class.java)
        }
      },
      "disclaimer" to object : ComponentParser {
        @ExcludeFromGeneratedCoverageReport(
          reason = "This helper function has no logic"
        )
        override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent {
          return parsingContext.gson.fromJson(componentJson, PlanSDUiComponents.SDUiPlanDisclaimer::class.java)
        }
      }
    )
  }
}
