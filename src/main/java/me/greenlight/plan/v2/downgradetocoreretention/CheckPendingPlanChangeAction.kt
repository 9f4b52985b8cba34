/*
 * Function object with no arguments that, when invoked, calls the view model's
 * checkPendingPlanChange.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal class CheckPendingPlanChangeAction(
    private val viewModel: DowngradeToCoreRetentionPlanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.checkPendingPlanChange()
    }
}
