/*
 * Holds a no-op onClick value; as a top-level val it is one shared instance.
 */
package me.greenlight.ui.element

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt32Lambda1 = {}
