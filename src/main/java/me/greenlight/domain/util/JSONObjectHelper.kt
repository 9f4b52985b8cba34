/*
 * Thin deprecated wrappers over org.json: each get method throws JSONException when the key or
 * index is missing or of the wrong type, while optString returns an empty string instead.
 */
package me.greenlight.domain.util

import org.json.JSONArray
import org.json.JSONObject

@Deprecated("Use JSONObject directly")
class JSONObjectHelper
{
    fun getJsonObject(json: String) = JSONObject(json)

    fun getInt(
        jsonObject: JSONObject,
        name: String
    ) = jsonObject.getInt(name)

    fun getBoolean(
        jsonObject: JSONObject,
        name: String
    ) = jsonObject.getBoolean(name)

    fun getString(
        jsonObject: JSONObject,
        name: String
    ) : String = jsonObject.getString(name)

    fun optString(
        jsonObject: JSONObject,
        name: String
    ) : String = jsonObject.optString(name)

    fun getJsonArray(value: String) = JSONArray(value)

    fun getIntFromJsonArray(
        jsonArray: JSONArray,
        index: Int
    ) = jsonArray.getInt(index)
}
