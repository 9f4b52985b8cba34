/*
 * Picks the plan screen shown after the reward fly-up. When the newSDUiPlans toggle is on, it
 * shows the plans dashboard for MAX; otherwise it shows the Max plan details, built from the
 * fly-up state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.details.MaxPlanDetailsFragment
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

/**
 * Opens the plan screen from the reward fly-up "Learn more".
 */
internal class PlanScreenFactory(
    private val fragment: ChildDashboardFragment,
    private val state: DashboardState,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The toggle is checked first, so when it is on, state is never cast and need not be
        // RewardFlyUpLearMoreClicked.
        if (fragment.featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
            return PlansDashboardFragment.newInstance(FamilyPlanType.MAX)
        }
        // When the toggle is off, state must be RewardFlyUpLearMoreClicked or the cast throws
        // ClassCastException.
        val learnMore = state as DashboardState.RewardFlyUpLearMoreClicked
        val currentPlan = learnMore.currentFamilyPricingPlanResponse
        val currentPlanFee = learnMore.planFee
        val isUserAllowedToModifyPlan = learnMore.isUserAllowedToModifyPlan
        return MaxPlanDetailsFragment.newInstance(currentPlan, currentPlanFee, isUserAllowedToModifyPlan)
    }
}
