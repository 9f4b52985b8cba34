package me.greenlight.plan.v2.coreretentionplanwarning

/**
 * Click implementation that delegates to the downgrade-plan-to-core handler.
 */
internal class DowngradePlanToCoreClick(
    private val onDowngradePlanToCoreClick: () -> Unit
) : () -> Unit {
    /**
     * Each call forwards to the handler, so repeated clicks call it repeatedly.
     */
    override fun invoke() = onDowngradePlanToCoreClick()
}
