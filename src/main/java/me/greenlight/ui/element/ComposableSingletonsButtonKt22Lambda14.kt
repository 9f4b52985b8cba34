/*
 * Shared no-op function; every reference points at this one object.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt22Lambda14 : Function0<Unit> {
	override fun invoke() {}
}
