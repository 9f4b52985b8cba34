package me.greenlight.plan.v2.coreretentionplanwarning

/**
 * Click implementation that delegates to the upgrade-to-max handler.
 */
internal class UpgradePlanToMaxClick(
    private val onUpgradePlanToMaxClick: () -> Unit
) : () -> Unit {
    /**
     * Each call forwards to the handler, so repeated clicks call it repeatedly.
     */
    override fun invoke() = onUpgradePlanToMaxClick()
}
