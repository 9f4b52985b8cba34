package me.greenlight.security.common

import org.json.JSONArray

/**
 * The string forms that the secure preferences store non-string values in.
 */
object DataSerializeUtil {
    fun booleanToString(value: Boolean): String = value.toString()

    fun stringToBoolean(value: String): Boolean = value.toBoolean()

    fun stringSetToString(values: Set<String>): String = JSONArray(values.toList()).toString()

    fun stringToStringSet(value: String): MutableSet<String> = JSONArray(value).let { array ->
        (0 until array.length()).mapTo(mutableSetOf()) { array.getString(it) }
    }
}
