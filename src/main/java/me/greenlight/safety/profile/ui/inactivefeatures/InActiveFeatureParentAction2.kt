/*
 * Another no-op () -> Unit object that behaves the same as InActiveFeatureParentAction1.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

private object InActiveFeatureParentAction2: () -> Unit {
	override fun invoke() {}
}
