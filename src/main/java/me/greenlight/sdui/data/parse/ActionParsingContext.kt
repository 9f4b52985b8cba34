/*
 * Carries the Gson instance that Gson-based action parsers use to deserialize action JSON.
 */
package me.greenlight.sdui.data.parse

import com.google.gson.Gson

data class ActionParsingContext(
    val gson: Gson,
)
