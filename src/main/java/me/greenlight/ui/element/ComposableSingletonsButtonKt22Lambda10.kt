/*
 * One object instance; invoking it has no effect and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt22Lambda10 : Function0<Unit> {
	override fun invoke() {}
}
