/*
 * Converts fetched recurring investments into display data tagged with the child requester name.
 * It caches an auto-invest form of that data on the use case, then picks a dashboard state through
 * feature toggles. Conversion and caching run before any toggle is read, so the cache is replaced
 * even when the result is Noop.
 */
package me.greenlight.invest.dashboard

import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.recurring.toRecurringInvestData
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.user.Role

internal class FetchRecurringInvestmentsSuccessMapper(
    private val childRequesterName: String,
    private val useCase: InvestDashboardUseCaseImpl,
) : (List<RecurringInvestment>) -> InvestDashboardState {
    override fun invoke(data: List<RecurringInvestment>): InvestDashboardState {
        val convertedRecurringData =
            data.map { it.toRecurringInvestData(childRequesterName = childRequesterName) }

        // The whole list is replaced, so an empty input leaves an empty cache.
        useCase.recurringInvestmentData =
            convertedRecurringData.map { it.toAutoInvestResponse() }

        return if (useCase.featureToggle.isEngagementShimmerEnabled()) {
            if (useCase.featureToggle.isEarn309RecurringInvestImprovements()) {
                // With the improvements toggle on, an empty list gives Noop rather than an empty
                // engagement state.
                if (useCase.recurringInvestmentData.isNotEmpty()) {
                    InvestDashboardState.ShowRecurringInvestmentsEngagement(data = convertedRecurringData)
                } else {
                    InvestDashboardState.Noop
                }
            } else {
                // isChild is true only when the user role is CHILD.
                InvestDashboardState.RecurringInvestmentsFetched.Success(
                    data = convertedRecurringData,
                    isChild = useCase.settings.getUserRole() == Role.CHILD,
                )
            }
        } else {
            InvestDashboardState.Noop
        }
    }
}
