/*
 * Gson JsonObject helpers for parsers. required throws MissingPropertyException, tagged with the
 * object's id when present, if a property is absent or JSON null, while optional returns null in
 * both cases.
 */
package me.greenlight.sdui.data.parse

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import me.greenlight.sdui.experience.Image

internal fun JsonObject.required(propertyName: String): JsonElement {
    if (!has(propertyName)) {
        throw MissingPropertyException(propertyName, idOrNull())
    }
    val element = get(propertyName)
    if (element.isJsonNull) {
        throw MissingPropertyException(propertyName, idOrNull())
    }
    return element
}

internal fun JsonObject.optional(propertyName: String): JsonElement? {
    if (!has(propertyName)) {
        return null
    }
    if (get(propertyName).isJsonNull) {
        return null
    }
    return get(propertyName)
}

/**
 * id and typename throw when the property is missing, while the OrNull forms return null.
 */
internal fun JsonObject.id(): String {
    return required("id").asString
}

internal fun JsonObject.typename(): String {
    return required("__typename").asString
}

internal fun JsonObject.typenameOrNull(): String? {
    return optional("__typename")?.asString
}

internal fun JsonObject.idOrNull(): String? {
    return optional("id")?.asString
}

/**
 * Throws if the element is not a JSON object; a missing or null url or description becomes an
 * empty string.
 */
internal val JsonElement.asImage: Image
    get() = asJsonObject.run {
        val url = optional("url")?.asString ?: ""
        val description = optional("description")?.asString ?: ""
        Image(url = url, description = description)
    }

/**
 * The call form of [asImage].
 */
@JvmName("asImageOf")
internal fun JsonElement.getAsImage(): Image = asImage
