/*
 * Models the plans dashboard screen as either an initialized state or a loaded state holding
 * current plan, selected plan and plan list, each carrying an optional UI event.
 */
package me.greenlight.upgrades.plansdashboard

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.upgrades.data.models.PlansDashboardDTO

sealed class PlansDashboardViewState {
    abstract val uiEvent: PlansDashboardUiEvent?

    data class Initialized(override val uiEvent: PlansDashboardUiEvent?) : PlansDashboardViewState()

    data class Loaded(
        val currentPlan: FamilyPlanType,
        val selectedPlan: FamilyPlanType,
        val plans: List<PlansDashboardDTO.PlanInfo>,
        override val uiEvent: PlansDashboardUiEvent?
    ) : PlansDashboardViewState() {
        // When no plan matches selectedPlan, or plans is empty, indexOfFirst returns -1 and
        // coerceAtLeast turns it into 0.
        val indexOfSelectedPlan = plans.indexOfFirst { it.planType == selectedPlan }.coerceAtLeast(0)
    }
}
