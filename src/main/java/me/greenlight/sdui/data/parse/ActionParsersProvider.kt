/*
 * Serializable source of an action-type-to-parser map, which toRegistry can turn into an
 * ActionParserRegistry.
 */
package me.greenlight.sdui.data.parse

import java.io.Serializable

interface ActionParsersProvider : Serializable {
    fun provide(): Map<String, ActionParser>

    /**
     * Supplies no parsers, so its map converts to an empty registry.
     */
    object Empty : ActionParsersProvider {
        override fun provide(): Map<String, ActionParser> {
            return emptyMap()
        }
    }
}
