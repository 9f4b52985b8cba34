/*
 * A card id with its key-value pairs held as a raw Gson JsonObject.
 */
package me.greenlight.platform.core.data.user.features

import com.google.gson.JsonObject

data class Card(
    val id: String,
    val keyValuePairs: JsonObject,
)
