/*
 * Builds an SDUiProductCardEngaged from a component's JSON object by deserializing it with the
 * ParsingContext's Gson.
 */
package me.greenlight.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * For parsing `productCardEngaged` JSON elements.
 */
internal class ProductCardEngagedParser : ComponentParser {

	@ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
	override fun parse(
		componentJson: JsonObject,
		parsingContext: ParsingContext,
	): SDUiComponent {
		// Gson from the context brings its configured adapters, and the whole object maps onto the
		// class, which must be an SDUiComponent subtype.
		return parsingContext.gson.fromJson(componentJson, SDUiProductCardEngaged::class.java)
	}
}
