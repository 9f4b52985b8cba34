/*
 * Picks the fragment shown after a plan change, depending on whether the confirmation lists any
 * disabled features.
 */
package me.greenlight.main

import androidx.fragment.app.Fragment
import me.greenlight.plan.change.AllDoneFragment
import me.greenlight.plan.change.LastStepFragment
import me.greenlight.platform.refresh.base.RefreshState

internal class RefreshActivityNavigatePlanChanged(private val state: RefreshState) : () -> Fragment {
    override fun invoke(): Fragment {
        // A null or empty featuresDisabled list leads to LastStepFragment, and any non-empty list
        // leads to AllDoneFragment; both get the same response and plan. Any state other than
        // PlanChanged makes the cast throw.
        return when ((state as RefreshState.PlanChanged).confirmationResponse.featuresDisabled.isNullOrEmpty()){
            true -> LastStepFragment.newInstance(
                state.confirmationResponse,
                state.newPricingPlan
            )
            else -> AllDoneFragment.newInstance(
                state.confirmationResponse,
                state.newPricingPlan
            )
        }
    }
}
