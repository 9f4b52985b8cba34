/*
 * Part of the backend stand-in (Backend.kt): the servers of two vendors' SDKs, which can't be had here.
 * - Segment's CDN (cdn-settings.segment.com): a project's settings, which Segment's SDK reads once as the app starts;
 *   they turn on the project's destinations, here Braze's ("Appboy", BrazeSegmentIntegration), so that Segment's
 *   identify tells Braze who the user is.
 * - Braze's SDK endpoint (sdk.braze.example, the app's braze.xml): the data sync, whose server config turns content
 *   cards on and whose triggers are the in-app messages of braze.json that go to the user (by role), each shown as the
 *   session opens; and the content cards sync, which answers the cards of braze.json beside this file that go to the
 *   user (the person of the request's user id, by role), in Braze's card JSON. Each card sync is recorded with its user id.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** What Braze's stand-in keeps: the cards and in-app messages of braze.json and the user id of each content cards sync, in order. */
class Braze {
    private val data = JsonParser.parseString(File(Backend.dataDir, "braze.json").readText()).asJsonObject
    val cards: List<JsonObject> = data.getAsJsonArray("cards").map { it.asJsonObject }
    val inAppMessages: List<JsonObject> = data.getAsJsonArray("inAppMessages").map { it.asJsonObject }
    val cardSyncs = mutableListOf<String?>()
}

fun brazeRoutes(families: Families, braze: Braze): List<Route> {
    fun json(text: String) = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
    val now = { System.currentTimeMillis() / 1000 }

    /** The person that Braze knows by [userId] (the app's user id, after its environment's prefix, as Segment sends it). */
    fun personOf(userId: String?) = userId?.substringAfterLast('_')?.toIntOrNull()
        ?.let { id -> families.people.firstOrNull { it.id == id } }

    /** The role of the person that Braze knows by [userId], as braze.json names it. */
    fun roleOf(userId: String?) = personOf(userId)?.user?.role?.name

    /** An in-app message of braze.json as Braze's trigger action: shown once its user's session opens. */
    fun trigger(message: JsonObject) = JsonObject().apply {
        addProperty("id", message["id"].asString)
        addProperty("type", "inapp")
        add("data", message["message"].deepCopy().asJsonObject.apply { addProperty("trigger_id", message["id"].asString) })
        add("trigger_condition", JsonArray().apply { add(JsonObject().apply { addProperty("type", "open") }) })
        addProperty("priority", 1)
        addProperty("prefetch", true)
    }

    /** A card of braze.json in Braze's content card JSON (its short keys). */
    fun card(card: JsonObject) = JsonObject().apply {
        addProperty("id", card["id"].asString)
        addProperty("tp", "text_announcement")
        addProperty("ca", card["created"].asLong)
        addProperty("ea", -1)
        add("e", card["extras"])
        addProperty("tt", card["extras"].asJsonObject["title"].asString)
        addProperty("ds", card["extras"].asJsonObject["linkTitle"].asString)
        listOf("v", "cl", "p", "t", "r", "d", "uw").forEach { addProperty(it, false) }
        addProperty("db", true)
    }

    return listOf(
        Route("GET", Regex("v1/projects/([^/]+)/settings")) { _, match ->
            val settings = JsonObject().apply {
                add("integrations", JsonObject().apply {
                    add("Segment.io", JsonObject().apply { addProperty("apiKey", match.groupValues[1]) })
                    add("Appboy", JsonObject().apply { addProperty("customEndpoint", "sdk.braze.example") })
                })
                add("plan", JsonObject())
            }
            Reply(200, settings.toString())
        },
        Route("POST", Regex("api/v3/data")) { call, _ ->
            // The server config that the SDK asks for in respond_with: content cards on; and the user's triggers.
            val answer = JsonObject()
            val respondWith = json(call.body).getAsJsonObject("respond_with")
            if (respondWith?.get("triggers")?.asBoolean == true) {
                val role = roleOf(respondWith["user_id"]?.takeIf { it.isJsonPrimitive }?.asString)
                answer.add("triggers", JsonArray().apply {
                    braze.inAppMessages.filter { role != null && it["role"].asString.equals(role, ignoreCase = true) }.forEach { add(trigger(it)) }
                })
            }
            if (respondWith?.has("config") == true) {
                answer.add("config", JsonObject().apply {
                    addProperty("time", now())
                    add("content_cards", JsonObject().apply { addProperty("enabled", true) })
                })
            }
            Reply(200, answer.toString())
        },
        Route("POST", Regex("api/v3/content_cards/sync")) { call, _ ->
            val userId = json(call.body)["user_id"]?.takeIf { it.isJsonPrimitive }?.asString
            braze.cardSyncs += userId
            val role = roleOf(userId)
            val cards = JsonArray().apply {
                braze.cards.filter { role != null && it["role"].asString.equals(role, ignoreCase = true) }.forEach { add(card(it)) }
            }
            Reply(200, JsonObject().apply {
                add("cards", cards)
                addProperty("full_sync", true)
                addProperty("last_full_sync_at", now())
                addProperty("last_card_updated_at", now())
            }.toString())
        },
    )
}
