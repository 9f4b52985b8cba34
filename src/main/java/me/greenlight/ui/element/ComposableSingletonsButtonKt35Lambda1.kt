/*
 * Holds a no-op click handler as a single top-level instance shared across recompositions.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt35Lambda1 = {}
