/*
 * Picks the screen after a plan change: AllDoneFragment when the confirmation lists disabled
 * features, LastStepFragment otherwise.
 */
package me.greenlight.app.refresh.main

import androidx.fragment.app.Fragment

import me.greenlight.app.refresh.parent.settings.plan.change.AllDoneFragment
import me.greenlight.app.refresh.parent.settings.plan.change.LastStepFragment

class PlanChangedFragmentProvider(
	private val state: RefreshState,
) : () -> Fragment {
	override fun invoke(): Fragment {
		// The cast throws ClassCastException unless state is RefreshState.PlanChanged.
		val featuresDisabled =
			(state as RefreshState.PlanChanged).confirmationResponse.featuresDisabled
		// A null or empty featuresDisabled list leads to LastStepFragment, while one disabled
		// feature gives AllDoneFragment.
		return if (featuresDisabled?.isNotEmpty() == true) {
			AllDoneFragment.newInstance(state.confirmationResponse, state.pricingPlan)
		} else {
			LastStepFragment.newInstance(state.confirmationResponse, state.pricingPlan)
		}
	}
}
