/*
 * Serializable source of a component-type-to-parser map, which toRegistry can turn into a
 * ComponentParserRegistry.
 */
package me.greenlight.sdui.data.parse

import java.io.Serializable

interface ComponentParsersProvider : Serializable {
    fun provide(): Map<String, ComponentParser>

    /**
     * Supplies no parsers, yielding an empty registry whose supportedTypes is empty.
     */
    object Empty : ComponentParsersProvider {
        override fun provide(): Map<String, ComponentParser> {
            return emptyMap()
        }
    }
}
