/*
 * Converts fetched recurring investments for display, stores converted copies and the action's
 * assets on the use case, then picks a state from two feature toggles and the assets. The stores
 * happen on every call, even when Noop is returned.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.domain.invest.recurring.toAutoInvestResponse
import me.greenlight.domain.invest.recurring.toRecurringInvestData
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.user.Role

internal class FetchRecurringInvestmentsSuccess(
    private val childRequesterName: String,
    private val useCase: InvestDashboardUseCaseImpl,
    private val action: InvestDashboardAction.FetchRecurringInvestments
) : (List<RecurringInvestment>) -> InvestDashboardState {
    override fun invoke(data: List<RecurringInvestment>): InvestDashboardState {
        val recurringInvestmentsData = data.map { it.toRecurringInvestData(childRequesterName) }
        useCase.recurringInvestmentData = recurringInvestmentsData.map { it.toAutoInvestResponse() }
        useCase.assets = action.assets

        // Checked in order: shimmer off gives Noop; shimmer on but improvements off gives Success
        // flagged for child users; with both on, only a non-empty asset list gives the engagement
        // state, so an empty list gives Noop.
        return when {
            !useCase.featureToggle.isEngagementShimmerEnabled() -> InvestDashboardState.Noop
            !useCase.featureToggle.isEarn309RecurringInvestImprovements() -> {
                InvestDashboardState.RecurringInvestmentsFetched.Success(
                    recurringInvestmentsData,
                    useCase.settings.userRole == Role.CHILD
                )
            }
            useCase.assets.isNotEmpty() ->
                InvestDashboardState.ShowRecurringInvestmentsEngagement(recurringInvestmentsData)
            else -> InvestDashboardState.Noop
        }
    }
}
