/*
 * Holds a string callback that ignores its argument and does nothing.
 */
package me.greenlight.ui.component

internal val `ComposableSingletonsTextFieldKt-101`: (String) -> Unit = {}
