/*
 * Function object with no arguments that, when invoked, calls the view model's
 * checkPendingMaxPlanChange.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal class CheckPendingMaxPlanChangeAction(
    private val viewModel: DowngradeToCoreRetentionPlanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.checkPendingMaxPlanChange()
    }
}
