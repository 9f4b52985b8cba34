/*
 * Copies each map entry into a new ActionParserRegistry; unique map keys never trip the duplicate
 * check.
 */
package me.greenlight.sdui.data.parse

fun Map<String, ActionParser>.toRegistry() = ActionParserRegistry().also { registry ->
    forEach { (actionType, parser) ->
        registry.register(actionType, parser)
    }
}
