/*
 * Holds an empty onClick value, created once, so every recomposition receives the same instance.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt36Lambda1 = {}
