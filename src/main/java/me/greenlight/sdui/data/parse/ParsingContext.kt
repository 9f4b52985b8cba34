/*
 * Pairs a root flag with the Gson instance used while parsing.
 */
package me.greenlight.sdui.data.parse

import com.google.gson.Gson

data class ParsingContext(
    val isRoot: Boolean,
    val gson: Gson,
)
