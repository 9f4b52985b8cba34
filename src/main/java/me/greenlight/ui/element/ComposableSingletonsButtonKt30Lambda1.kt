/*
 * Holds a no-op click handler as a top-level value, so every recomposition passes the same
 * instance.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt30Lambda1 = {}
