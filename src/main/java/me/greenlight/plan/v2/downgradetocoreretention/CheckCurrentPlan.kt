/*
 * Forwards the fragment's planToDisplay to the view model's current family pricing plan check.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal fun DowngradeToCoreRetentionPlanFragment.checkCurrentPlan(
    viewModel: DowngradeToCoreRetentionPlanViewModel,
) = viewModel.checkCurrentFamilyPricingPlan(planToDisplay)
