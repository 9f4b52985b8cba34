/*
 * Function object with no arguments that, when invoked, calls the view model's
 * checkStickiestFeatureSetup.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal class CheckStickiestFeatureSetupAction(
    private val viewModel: DowngradeToCoreRetentionPlanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.checkStickiestFeatureSetup()
    }
}
