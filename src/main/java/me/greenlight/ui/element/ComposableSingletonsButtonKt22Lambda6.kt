/*
 * One shared object whose invoke takes nothing and does nothing.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt22Lambda6 : Function0<Unit> {
	override fun invoke() {}
}
