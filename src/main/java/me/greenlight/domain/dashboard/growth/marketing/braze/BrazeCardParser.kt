/*
 * Turns a server-driven UI component's JSON into a Braze card component or an exclusion. A
 * "singleCardJson" string becomes one single card. A "multipleCardJson" array is parsed into
 * cards, each tagged with a location read from its own embedded JSON, then filtered against the
 * component's "location" and re-indexed. No surviving cards excludes the component, one becomes a
 * standalone card, and more become a carousel.
 */
package me.greenlight.domain.dashboard.growth.marketing.braze

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.assemble.intermediate.ExcludeComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.data.parse.id
import me.greenlight.sdui.data.parse.required
import org.json.JSONObject

private const val DEFAULT_TITLE = "Recommended for you"
private const val LOCATION = "location"
private const val TITLE = "title"

public val BrazeCardParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(
        reason = "This helper function has no logic",
    )
    override fun parse(
        componentJson: JsonObject,
        parsingContext: ParsingContext,
    ): SDUiComponent =
        with(componentJson) {
            val brazePlaceholderId = id()
            val componentTitle = extractComponentTitle()
            when {
                // Checked before "multipleCardJson", so an object carrying both keys is parsed as
                // a single card.
                has("singleCardJson") -> {
                    val singleCardJson = get("singleCardJson").asString
                    SDUiSingleBrazeCard(
                        id = brazePlaceholderId,
                        cardJson = singleCardJson,
                        componentTitle = componentTitle,
                    )
                }

                has("multipleCardJson") -> {
                    val multipleCardJson = getAsJsonArray("multipleCardJson")
                    // Each array element must be an object with "cardId" and "cardJson" strings;
                    // the card's location comes from parsing that inner JSON string.
                    val allCards =
                        multipleCardJson.mapIndexed { index, jsonElement ->
                            val cardJson = jsonElement.asJsonObject
                            val cardId = cardJson.required("cardId").asString
                            val cardData = cardJson.required("cardJson").asString
                            val cardLocation = extractLocation(cardData)
                            // Third argument marks the first card of the list
                            SDUiMultipleBrazeCard(
                                id = cardId,
                                cardJson = cardData,
                                index == 0,
                                componentTitle = componentTitle,
                                cardLocation = cardLocation,
                            )
                        }

                    // A multiple-card component with no "location" key is excluded, whatever cards
                    // it holds.
                    val componentLocation = extractComponentLocation()
                    if (componentLocation == null) {
                        return excludeComponent(id = brazePlaceholderId)
                    }

                    // Cards are rebuilt after filtering so the first-card flag follows the
                    // filtered order; e.g. locations [home, feed, home] with component location
                    // "home" keep cards 0 and 2, and card 2 moves to index 1 with the flag off.
                    val validCards =
                        filterCardsBySDUiLocation(allCards, componentLocation)
                            .mapIndexed { index, card ->
                                SDUiMultipleBrazeCard(
                                    id = card.id,
                                    cardJson = card.cardJson,
                                    index == 0,
                                    componentTitle = componentTitle,
                                    cardLocation = card.cardLocation,
                                )
                            }

                    // The return inside ifEmpty leaves parse itself, so an empty filtered list
                    // yields an exclusion rather than an empty carousel.
                    validCards
                        .ifEmpty { return excludeComponent(id = brazePlaceholderId) }
                        .run {
                            when (size == 1) {
                                // A lone card takes the placeholder id instead of its own cardId
                                // and is drawn with title padding.
                                true ->
                                    SDUiMultipleBrazeCard(
                                        id = brazePlaceholderId,
                                        cardJson = first().cardJson,
                                        true,
                                        componentTitle = componentTitle,
                                        cardLocation = first().cardLocation,
                                        titlePadding = true,
                                    )

                                false -> SDUiBrazeCardCarousel(id = brazePlaceholderId, cards = this)
                            }
                        }
                }

                else -> excludeComponent(id = brazePlaceholderId)
            }
        }
}

private fun excludeComponent(id: String): ExcludeComponent = ExcludeComponent(id, "")

/**
 * Keeps cards whose location equals the given one ignoring case, so "Home" matches "home"; input
 * order is preserved.
 */
fun filterCardsBySDUiLocation(
    allCards: List<SDUiMultipleBrazeCard>,
    location: String,
): List<SDUiMultipleBrazeCard> = allCards.filter { it.cardLocation.equals(location, ignoreCase = true) }

private fun JsonObject.extractComponentTitle(): String =
    when (has(TITLE)) {
        true -> get(TITLE).asString
        false -> DEFAULT_TITLE
    }

/**
 * Returns null when the key is absent, which the multiple-card branch treats as grounds for
 * exclusion.
 */
private fun JsonObject.extractComponentLocation(): String? =
    when (has(LOCATION)) {
        true -> get(LOCATION).asString
        false -> null
    }

/**
 * Reads "location" from the card JSON's nested "e" object; a missing or non-object "e" makes
 * getJSONObject throw JSONException, which escapes parse.
 */
private fun extractLocation(jsonString: String): String {
    val root = JSONObject(jsonString)
    val e = root.getJSONObject("e")
    return e.optString(LOCATION) ?: ""
}
