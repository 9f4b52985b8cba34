/*
 * Answers invest feature questions by resolving toggles from the registrar through the
 * FeatureToggleProvider. Every check asks the provider at call time, and nothing is cached. Some
 * checks require two toggles at once, the parent/kid checks pick one toggle by a flag, and
 * getFamilyPlanFeatureToggle reads a variable out of a toggle's value.
 */
package me.greenlight.invest

import javax.inject.Inject
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

public class InvestFeatureToggle @Inject constructor(
    private val provider: FeatureToggleProvider,
    private val investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface
) {

    /**
     * Every call goes back to the provider, so results track the provider's current state.
     */
    private fun FeatureToggle.isEnabled(): Boolean = provider.provide(this).isEnabled

    /**
     * With isAny true one enabled toggle suffices, otherwise all must be enabled; an empty array
     * gives false for any but true for all.
     */
    public fun verifyEnabled(toggles: Array<FeatureToggle>, isAny: Boolean = false): Boolean = when {
        isAny -> toggles.any { it.isEnabled() }
        else -> toggles.all { it.isEnabled() }
    }

    /**
     * Both the plan-based toggle and the parent 2.0 toggle must be on; either one off gives false.
     */
    public fun isParentInvestLiteEnabled(): Boolean {
        return investFeatureToggleRegistrarInterface.planBasedParentInvestLite().isEnabled() &&
            investFeatureToggleRegistrarInterface.parentInvestTwoPointOh().isEnabled()
    }

    public fun isParentInvestModuleEnabled(): Boolean {
        return investFeatureToggleRegistrarInterface.planBasedInvest().isEnabled() &&
            investFeatureToggleRegistrarInterface.parentInvest().isEnabled()
    }

    /**
     * Checks the parent toggle when isParentInvest is true, otherwise the kids toggle; the other
     * toggle is never read.
     */
    public fun isRecurringInvestmentEnabled(isParentInvest: Boolean): Boolean {
        return doCheckToggles(
            isParentInvest,
            investFeatureToggleRegistrarInterface.recurringInvestmentsForParents(),
            investFeatureToggleRegistrarInterface.recurringInvestmentsForKids()
        )
    }

    public fun isEngagementShimmerEnabled(): Boolean {
        return investFeatureToggleRegistrarInterface.investEngagementShimmer().isEnabled()
    }

    public fun isEarn309RecurringInvestImprovements(): Boolean {
        return investFeatureToggleRegistrarInterface.earn309RecurringInvestImprovements().isEnabled()
    }

    /**
     * Reads only the plan-based toggle, whereas isParentInvestModuleEnabled also requires the
     * parentInvest toggle.
     */
    public fun isInvestEnabledForPlan(): Boolean {
        return investFeatureToggleRegistrarInterface.planBasedInvest().isEnabled()
    }

    public fun isAutoFundingEnabled(isParentInvest: Boolean): Boolean {
        return doCheckToggles(
            isParentInvest,
            investFeatureToggleRegistrarInterface.autofundingForParents(),
            investFeatureToggleRegistrarInterface.autofundingForKids(),
        )
    }

    private fun doCheckToggles(
        isParentInvest: Boolean,
        toggleForParent: FeatureToggle,
        toggleForKid: FeatureToggle
    ) = if (isParentInvest) {
        toggleForParent.isEnabled()
    } else {
        toggleForKid.isEnabled()
    }

    public fun getFamilyPlanFeatureToggle(): FamilyPlanType? {
        val toggleValue = provider.provide(
            toggle = investFeatureToggleRegistrarInterface.planBasedInvestRewards()
        )
        // as? yields null when "plan_value" is absent or holds something other than a
        // FamilyPlanType.
        return toggleValue.variables.get("plan_value") as? FamilyPlanType
    }
}
