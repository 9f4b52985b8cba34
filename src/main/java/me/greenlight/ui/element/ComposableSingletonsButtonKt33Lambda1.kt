/*
 * Holds an empty click handler; being top-level, the same instance is reused on each
 * recomposition.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt33Lambda1 = {}
