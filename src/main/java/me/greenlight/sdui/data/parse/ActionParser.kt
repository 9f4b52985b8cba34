/*
 * Declares a serializable single-method contract that turns one action JSON object, with a parsing
 * context, into an SDUiAction.
 */
package me.greenlight.sdui.data.parse

import com.google.gson.JsonObject
import java.io.Serializable
import me.greenlight.sdui.data.model.SDUiAction

fun interface ActionParser : Serializable {

    fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction

}
