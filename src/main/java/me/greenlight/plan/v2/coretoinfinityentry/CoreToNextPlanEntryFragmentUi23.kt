/*
 * Passes a Long value to the view model's clearEvent without changing it.
 */
package me.greenlight.plan.v2.coretoinfinityentry

internal class CoreToNextPlanEntryFragmentUi23(
    private val viewModel: CoreToNextPlanEntryViewModel,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) = viewModel.clearEvent(p1)
}
