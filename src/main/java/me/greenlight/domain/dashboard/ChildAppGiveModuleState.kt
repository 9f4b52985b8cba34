/*
 * Builds a StartGiveModule dashboard state from a donations response. It combines the response's
 * total and balance with the child's first name and the funding fields of an optional spending
 * rule summary. The child, rule and use case are fixed at construction, so the instance can be
 * passed wherever a function from the response to a DashboardState is expected.
 */
package me.greenlight.domain.dashboard

import java.math.BigDecimal

import me.greenlight.domain.dashboard.DashboardState.StartGiveModule
import me.greenlight.platform.core.data.dashboard.GetDonationsResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.spend.v1.RuleHelper

class ChildAppGiveModuleState(
    private val child: ActiveChild,
    private val giveRule: SpendingRuleSummary?,
    private val dashboardUseCase: DashboardUseCase
) : Function1<GetDonationsResponse, DashboardState> {
    override fun invoke(donationsResponse: GetDonationsResponse): StartGiveModule {
        val totalDonations = donationsResponse.total
        val balance = donationsResponse.balance
        val firstNameForPossession = child.firstName
        // Without a rule, each funding field falls back to a default: -1 for the id and zero for
        // the amount.
        val nudgeId = giveRule?.newFundingRequestId ?: -1
        val parentMessageAmount = giveRule?.newFundingAmount ?: BigDecimal.ZERO
        val parentMessageType = giveRule?.newFundingMessageType ?: ""
        // RuleHelper decides whether to nudge from the use case's settings and the rule, which may
        // be null.
        val shouldNudge = RuleHelper.hasNotSeenRecently(dashboardUseCase.settings, giveRule)
        return StartGiveModule(
            totalDonations,
            balance,
            firstNameForPossession,
            nudgeId,
            parentMessageAmount,
            parentMessageType,
            shouldNudge
        )
    }
}
