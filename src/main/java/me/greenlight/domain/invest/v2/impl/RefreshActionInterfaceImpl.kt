/*
 * Turns the invest module's plan change request into a RefreshAction.PlanChange and hands it to
 * RefreshUseCase.perform. The arguments keep their order: target plan, current plan, then
 * confirmation response.
 */
package me.greenlight.domain.invest.v2.impl

import javax.inject.Inject

import me.greenlight.invest.dependencies.RefreshActionInterface
import me.greenlight.main.RefreshUseCase
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.refresh.base.RefreshAction

@ExcludeFromGeneratedCoverageReport
class RefreshActionInterfaceImpl @Inject constructor(
    private val refreshUseCase: RefreshUseCase,
) : RefreshActionInterface {
    override fun handleRefreshActionPlanChange(
        planToChange: FamilyPlanType,
        currentPlan: FamilyPlanType,
        confirmationResponse: ConfirmationResponse
    ) {
        // Nothing is returned, so the outcome rests entirely on how RefreshUseCase handles the
        // action.
        refreshUseCase.perform(
            RefreshAction.PlanChange(
                planToChange,
                currentPlan,
                confirmationResponse
            )
        )
    }
}
