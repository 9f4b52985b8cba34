/*
 * Copies each map entry into a new ComponentParserRegistry; unique map keys never trip the
 * duplicate check.
 */
package me.greenlight.sdui.data.parse

fun Map<String, ComponentParser>.toRegistry() = ComponentParserRegistry().also { registry ->
    forEach { (actionType, parser) ->
        registry.register(actionType, parser)
    }
}
