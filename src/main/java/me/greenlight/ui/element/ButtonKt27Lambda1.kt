/*
 * A singleton no-argument function whose invoke does nothing, for no-op callbacks.
 */
package me.greenlight.ui.element

@Suppress("ktlint:standard:function-naming", "ktlint:standard:filename")
internal object ButtonKt27Lambda1 : () -> Unit {
    override fun invoke() {}
}
