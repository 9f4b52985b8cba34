/*
 * Holds the no-op click handler for the TertiaryNegative button as a single top-level instance.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt3Lambda9 = {}
