/*
 * Creates a MidPlanDetailsFragment from the current family pricing plan and plan fee held in the
 * state.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.plan.details.MidPlanDetailsFragment

class MidPlanDetailsProvider(
	private val state: RefreshState
) : () -> MidPlanDetailsFragment {
	override fun invoke(): MidPlanDetailsFragment {
		// The cast throws ClassCastException for any state except OpenInvestPlanDetails, and it
		// also smart-casts state for planFee.
		return MidPlanDetailsFragment.newInstance(
			(state as RefreshState.HandleDeeplink.OpenInvestPlanDetails).currentFamilyPricingPlanResponse,
			state.planFee
		)
	}
}
