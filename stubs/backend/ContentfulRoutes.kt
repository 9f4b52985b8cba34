/*
 * Part of the backend stand-in (Backend.kt): Contentful's Content Delivery API (cdn.contentful.com), which the app reads
 * through Contentful's own SDK (ContentfulModule) and which can't be had here. The space's entries and assets are those
 * of contentful.json beside this file, in the plainest form: an entry has its id, content type and fields, and a field
 * that links to another entry or asset holds {"link": "<its id>"}. The SDK's calls are answered in the CDA's JSON form:
 * the space's one locale, the content types (each one's fields as its entries use them), and the entries that a query
 * asks for (content_type, fields.X equal to a value or holding it, or left out when the value is empty, fields.X[in] a
 * list of values, sys.id), with the entries and assets that they link to, as many levels deep as `include` asks, in
 * `includes`.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

fun contentfulRoutes(): List<Route> {
    val space = JsonParser.parseString(File(Backend.dataDir, "contentful.json").readText()).asJsonObject
    val entries = space.getAsJsonArray("entries").map { it.asJsonObject }
    val assets = space.getAsJsonArray("assets").map { it.asJsonObject }
    fun sys(type: String, id: String, extra: JsonObject.() -> Unit = {}) =
        JsonObject().apply { addProperty("type", type); addProperty("id", id); extra() }

    /** A field's value in the CDA's form: each {"link": id} becomes a link to that entry or asset. */
    fun delivered(value: JsonElement): JsonElement = when {
        value.isJsonArray -> JsonArray().apply { value.asJsonArray.forEach { add(delivered(it)) } }
        value.isJsonObject && value.asJsonObject.has("link") -> {
            val id = value.asJsonObject["link"].asString
            val linkType = if (assets.any { it["id"].asString == id }) "Asset" else "Entry"
            JsonObject().apply { add("sys", sys("Link", id) { addProperty("linkType", linkType) }) }
        }
        else -> value
    }

    /** The ids that a field's value links to. */
    fun links(value: JsonElement): List<String> = when {
        value.isJsonArray -> value.asJsonArray.flatMap { links(it) }
        value.isJsonObject && value.asJsonObject.has("link") -> listOf(value.asJsonObject["link"].asString)
        else -> emptyList()
    }

    fun resource(item: JsonObject, type: String) = JsonObject().apply {
        add("sys", sys(type, item["id"].asString) {
            addProperty("locale", "en-US")
            item["contentType"]?.let { add("contentType", JsonObject().apply { add("sys", sys("Link", it.asString) { addProperty("linkType", "ContentType") }) }) }
        })
        add("fields", JsonObject().apply { item.getAsJsonObject("fields").entrySet().forEach { (k, v) -> add(k, delivered(v)) } })
    }

    /** A content type's field as its entries hold it: a link, a list of links, a list, a number, a flag or a text. */
    fun field(id: String, value: JsonElement) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", id)
        fun linkType(v: JsonElement) = if (links(v).all { l -> assets.any { it["id"].asString == l } }) "Asset" else "Entry"
        when {
            value.isJsonObject && value.asJsonObject.has("link") -> { addProperty("type", "Link"); addProperty("linkType", linkType(value)) }
            value.isJsonArray && links(value).isNotEmpty() -> {
                addProperty("type", "Array")
                add("items", JsonObject().apply { addProperty("type", "Link"); addProperty("linkType", linkType(value)) })
            }
            value.isJsonArray -> { addProperty("type", "Array"); add("items", JsonObject().apply { addProperty("type", "Symbol") }) }
            value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> addProperty("type", "Number")
            value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> addProperty("type", "Boolean")
            else -> addProperty("type", "Symbol")
        }
    }

    fun contentType(id: String) = JsonObject().apply {
        add("sys", sys("ContentType", id))
        addProperty("name", id)
        addProperty("displayField", "title")
        val fields = entries.filter { it["contentType"].asString == id }
            .flatMap { it.getAsJsonObject("fields").entrySet() }.distinctBy { it.key }
        add("fields", JsonArray().apply { fields.forEach { (k, v) -> add(field(k, v)) } })
    }

    fun array(items: List<JsonObject>, includes: JsonObject? = null, call: Call) = Reply(200, JsonObject().apply {
        add("sys", JsonObject().apply { addProperty("type", "Array") })
        addProperty("total", items.size)
        addProperty("skip", 0)
        addProperty("limit", call.query["limit"]?.first()?.toInt() ?: 100)
        add("items", JsonArray().apply { items.forEach { add(it) } })
        includes?.let { add("includes", it) }
    }.toString())

    /**
     * Whether the entry's field matches a query's value: equal, or a list that holds it; with [in], any of the values.
     * An empty value asks for an entry that leaves the field out.
     */
    fun matches(entry: JsonObject, key: String, value: String): Boolean {
        val name = key.removePrefix("fields.").substringBefore('[')
        val wanted = if (key.endsWith("[in]")) value.split(',') else listOf(value)
        val held = entry.getAsJsonObject("fields")[name] ?: return value.isEmpty()
        val values = if (held.isJsonArray) held.asJsonArray.map { it.asString } else listOf(held.asString)
        return values.any { it in wanted }
    }

    val base = "spaces/[^/]+/environments/[^/]+/"
    return listOf(
        Route("GET", Regex("${base}locales")) { call, _ ->
            array(listOf(JsonObject().apply {
                add("sys", sys("Locale", "en-US"))
                addProperty("code", "en-US")
                addProperty("name", "English (United States)")
                addProperty("default", true)
            }), call = call)
        },
        Route("GET", Regex("${base}content_types")) { call, _ ->
            val ids = entries.map { it["contentType"].asString }.distinct()
                .filter { id -> call.query["sys.id"]?.first()?.let { it == id } ?: true }
            array(ids.map { contentType(it) }, call = call)
        },
        Route("GET", Regex("${base}entries")) { call, _ ->
            val found = entries.filter { entry ->
                call.query.all { (key, values) ->
                    when {
                        key == "content_type" -> entry["contentType"].asString == values.first()
                        key == "sys.id" -> entry["id"].asString == values.first()
                        key.startsWith("fields.") -> matches(entry, key, values.first())
                        else -> true
                    }
                }
            }
            // The linked entries and assets, level by level, as deep as the query's include (1 unless it asks).
            val linked = linkedSetOf<String>()
            var level = found
            repeat(call.query["include"]?.first()?.toInt() ?: 1) {
                val ids = level.flatMap { e -> e.getAsJsonObject("fields").entrySet().flatMap { links(it.value) } }
                    .filter { linked.add(it) }
                level = entries.filter { it["id"].asString in ids }
            }
            array(found.map { resource(it, "Entry") }, JsonObject().apply {
                add("Entry", JsonArray().apply { entries.filter { it["id"].asString in linked }.forEach { add(resource(it, "Entry")) } })
                add("Asset", JsonArray().apply { assets.filter { it["id"].asString in linked }.forEach { add(resource(it, "Asset")) } })
            }, call)
        },
    )
}
