/*
 * Builds the core-to-next-plan entry fragment from the refresh state's confirmation response and
 * new pricing plan.
 */
package me.greenlight.main

import androidx.fragment.app.Fragment
import me.greenlight.plan.v2.coretoinfinityentry.CoreToNextPlanEntryFragment
import me.greenlight.platform.refresh.base.RefreshState

internal class RefreshActivityNavigateCoreToNextPlan(private val state: RefreshState) :
    () -> Fragment {
    /**
     * The cast throws unless the state is NavigateToCoreToNewPlan; after it, state is smart-cast
     * for newPricingPlan.
     */
    override fun invoke() = CoreToNextPlanEntryFragment.newInstance(
        (state as RefreshState.NavigateToCoreToNewPlan).confirmationResponse,
        state.newPricingPlan,
    )
}
