/*
 * Wraps the ViewModel's pending-plan-change check as a plain no-argument function that callers can
 * invoke.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

/**
 * Invokes the check-pending-plan-change ViewModel action.
 */
internal class CheckPendingPlanChangeHandler(
    private val viewModel: CoreRetentionPlanWarningViewModel
) : () -> Unit {
    override fun invoke() = viewModel.checkPendingPlanChange()
}
