/*
 * Holds an empty click handler, created once, so the onClick argument stays the same between
 * recompositions.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt31Lambda1 = {}
