/*
 * Builds the risk-profile-status state from the response plus the parentNextRegStep of the action
 * given at construction. Each instance is tied to one action, and every response it maps gets that
 * action's step.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.InvestRiskProfileStatusResponse

class StartInvestRiskProfileStatusMapper(private val action: DashboardAction.StartInvestRiskProfileStatus) : Function<InvestRiskProfileStatusResponse, DashboardState.InvestRiskProfileStatusStarted> {
    override fun apply(response: InvestRiskProfileStatusResponse): DashboardState.InvestRiskProfileStatusStarted {
        return DashboardState.InvestRiskProfileStatusStarted(investRiskProfileStatusResponse = response, parentNextRegStep = action.parentNextRegStep)
    }
}
