/*
 * A no-argument callback that does nothing, for slots needing no action.
 */
package me.greenlight.growth.educationalappopen.features.appopen

internal object EmptyCallback2 : () -> Unit {
    override fun invoke() = Unit
}
