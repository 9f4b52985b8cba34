/*
 * No-op click action for the second small info button, disabled.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt20Lambda2 : Function0<Unit> {
	override fun invoke() {}
}
