/*
 * Holds the no-op click handler for the leading-icon Text button, as one shared top-level
 * instance.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt3Lambda6 = {}
