/*
 * Holds the no-op click handler for the TextNegative button, reused on every recomposition.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt3Lambda8 = {}
