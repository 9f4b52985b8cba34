/*
 * Click handler that does nothing, used by the price-increase content so taps have no effect.
 */
package me.greenlight.plan.v2.selecttocore

@Suppress("EmptyFunctionBlock")
internal object SelectToCoreEntryPriceIncreaseOnClick : () -> Unit {
    override fun invoke() {}
}
