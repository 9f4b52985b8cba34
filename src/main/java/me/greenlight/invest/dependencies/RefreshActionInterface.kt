/*
 * Contract for reacting to a family plan change; the caller supplies the target plan, the current
 * plan and the confirmation response together in one call.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

@ExcludeFromGeneratedCoverageReport
interface RefreshActionInterface {

    fun handleRefreshActionPlanChange(
        planToChange: FamilyPlanType,
        currentPlan: FamilyPlanType,
        confirmationResponse: ConfirmationResponse
    )

}
