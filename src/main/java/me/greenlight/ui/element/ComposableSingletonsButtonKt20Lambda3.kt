/*
 * No-op click action for the third small info button, enabled.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt20Lambda3 : Function0<Unit> {
	override fun invoke() {}
}
