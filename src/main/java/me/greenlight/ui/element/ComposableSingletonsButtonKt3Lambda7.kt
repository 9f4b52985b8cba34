/*
 * Holds the no-op click handler for the SecondaryNegative button; being top-level, the instance
 * never changes.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt3Lambda7 = {}
