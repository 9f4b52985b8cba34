/*
 * Click handler that does nothing, passed to the preview content so taps have no effect.
 */
package me.greenlight.plan.v2.selecttocore

@Suppress("EmptyFunctionBlock")
internal object SelectToCoreEntryPreviewOnClick : () -> Unit {
    override fun invoke() {}
}
