package me.greenlight.ui.token.internal

/**
 * Throws when the CompositionLocal named [name] was not provided.
 */
fun noLocalProvidedFor(name: String): Nothing {
    // error() throws IllegalStateException, so callers can use this where a Nothing-typed fallback
    // is needed.
    error("CompositionLocal $name not present")
}
