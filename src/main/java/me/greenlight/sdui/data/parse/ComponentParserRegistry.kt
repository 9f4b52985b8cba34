/*
 * Maps component type strings to parsers, refusing duplicate registrations, returning null for
 * unknown types and listing the registered types.
 */
package me.greenlight.sdui.data.parse

class ComponentParserRegistry {

    private val parsers = HashMap<String, ComponentParser>()

    /**
     * Returns a new list of the keys on each read, so later registrations don't change a
     * collection already handed out.
     */
    val supportedTypes: Collection<String> get() = parsers.keys.toList()

    operator fun set(componentType: String, parser: ComponentParser) = register(componentType, parser)

    fun register(componentType: String, parser: ComponentParser) {
        // Throws IllegalStateException on a repeated type rather than replacing the existing
        // parser.
        check(componentType !in parsers) {
            "Parser for $componentType is already registered. Re-registering parsers is not allowed"
        }

        parsers[componentType] = parser
    }

    operator fun get(componentType: String): ComponentParser? = parsers[componentType]

    fun parser(componentType: String): ComponentParser? = this[componentType]

    operator fun plus(other: ComponentParserRegistry): ComponentParserRegistry {
        // Merges into a new registry; if both hold the same type, Map plus keeps the parser from
        // other, so the result has one entry for it.
        return (this.parsers + other.parsers).toRegistry()
    }
}
