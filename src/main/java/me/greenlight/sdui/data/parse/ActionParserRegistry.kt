/*
 * Maps action type strings to parsers, refusing a second registration for the same type; lookups
 * by get or parser return null for unknown types.
 */
package me.greenlight.sdui.data.parse

class ActionParserRegistry {

    private val parsers = HashMap<String, ActionParser>()

    operator fun set(actionType: String, parser: ActionParser) = register(actionType, parser)

    fun register(actionType: String, parser: ActionParser) {
        // Throws IllegalStateException on a repeated type, so an existing parser is never silently
        // replaced.
        check(actionType !in parsers) {
            "Parser for $actionType is already registered. Re-registering parsers is not allowed"
        }

        parsers[actionType] = parser
    }

    operator fun get(actionType: String): ActionParser? = parsers[actionType]

    fun parser(actionType: String): ActionParser? = this[actionType]

    operator fun plus(other: ActionParserRegistry): ActionParserRegistry {
        // Builds a new registry from the merged maps; for a type present in both, Map plus keeps
        // the parser from other, so the duplicate check is never hit.
        return (this.parsers + other.parsers).toRegistry()
    }
}
