/*
 * Serializable contract turning one component JSON object plus a ParsingContext into an
 * SDUiComponent; @Throws exposes JSONException to Java callers.
 */
package me.greenlight.sdui.data.parse

import com.google.gson.JsonObject
import java.io.Serializable
import me.greenlight.sdui.component.SDUiComponent
import org.json.JSONException

fun interface ComponentParser : Serializable {

    @Throws(JSONException::class)
    fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent

}
