/*
 * Exposes the ViewModel's upgrade-to-max action as a plain no-argument function object.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

/**
 * Invokes the upgrade-plan-to-max ViewModel action.
 */
internal class UpgradePlanToMaxHandler(
    private val viewModel: CoreRetentionPlanWarningViewModel
) : () -> Unit {
    override fun invoke() = viewModel.upgradePlanToMax()
}
