/*
 * No-op click action for the first small info button, enabled.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt20Lambda1 : Function0<Unit> {
	override fun invoke() {}
}
