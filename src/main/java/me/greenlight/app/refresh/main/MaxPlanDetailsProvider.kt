/*
 * Creates a MaxPlanDetailsFragment from the current family pricing plan and plan fee held in the
 * state.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.plan.details.MaxPlanDetailsFragment

class MaxPlanDetailsProvider(
	private val state: RefreshState
) : () -> MaxPlanDetailsFragment {
	override fun invoke(): MaxPlanDetailsFragment {
		// The cast throws ClassCastException for any state except OpenMaxPlanDetails, and it also
		// smart-casts state for planFee.
		return MaxPlanDetailsFragment.newInstance(
			(state as RefreshState.HandleDeeplink.OpenMaxPlanDetails).currentFamilyPricingPlanResponse,
			state.planFee
		)
	}
}
