/*
 * Forwards a navigate-next request to the view model with the fragment's plan family and true as
 * the second argument.
 */
package me.greenlight.plan.v2.coretoinfinityentry

internal class CoreToNextPlanEntryFragmentUi22(
    private val viewModel: CoreToNextPlanEntryViewModel,
    private val fragment: CoreToNextPlanEntryFragment,
) : Function0<Unit> {
    /**
     * The pricing plan is read from the fragment on each call, not when this object is built.
     */
    override fun invoke() = viewModel.navigateToNext(fragment.pricingPlan.familyPlan, true)
}
