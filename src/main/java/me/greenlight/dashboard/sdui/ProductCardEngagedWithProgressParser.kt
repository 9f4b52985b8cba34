/*
 * Converts a component's JSON object into an SDUiProductCardEngagedWithProgress through the Gson
 * instance supplied by the ParsingContext.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * For parsing `productCardEngagedWithProgress` JSON elements.
 */
internal class ProductCardEngagedWithProgressParser : ComponentParser {

	@ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
	override fun parse(
		componentJson: JsonObject,
		parsingContext: ParsingContext,
	): SDUiComponent {
		// The context's Gson brings its own configuration, and the target class has to extend
		// SDUiComponent so the result fits the return type.
		return parsingContext.gson.fromJson(componentJson, SDUiProductCardEngagedWithProgress::class.java)
	}
}
