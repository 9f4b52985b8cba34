/*
 * Builds the max-to-infinity entry fragment from the refresh state's confirmation response and new
 * pricing plan.
 */
package me.greenlight.main

import androidx.fragment.app.Fragment
import me.greenlight.plan.v2.maxtoinfinityentry.MaxToInfinityEntryFragment
import me.greenlight.platform.refresh.base.RefreshState

internal class RefreshActivityNavigateMaxToInfinity(private val state: RefreshState) :
    () -> Fragment {
    /**
     * The cast throws unless the state is NavigateToMaxToInfinity; after it, state is smart-cast
     * for newPricingPlan.
     */
    override fun invoke() = MaxToInfinityEntryFragment.newInstance(
        (state as RefreshState.NavigateToMaxToInfinity).confirmationResponse,
        state.newPricingPlan
    )
}
