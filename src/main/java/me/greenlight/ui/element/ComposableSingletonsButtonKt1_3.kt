/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object `ComposableSingletons$ButtonKt$1$3` : Function0<Unit> {
    override fun invoke() {
    }
}
