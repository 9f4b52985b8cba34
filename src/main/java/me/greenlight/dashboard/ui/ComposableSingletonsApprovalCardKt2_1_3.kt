/*
 * A single shared no-argument function whose invoke does nothing and returns Unit.
 */
package me.greenlight.dashboard.ui

internal object ComposableSingletonsApprovalCardKt2_1_3 : Function0<Unit> {

	override fun invoke() {}
}
