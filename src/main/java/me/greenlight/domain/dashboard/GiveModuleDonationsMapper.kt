/*
 * Maps a donations response into the state that starts the give module, combining its total and
 * balance with the child's first name and fields from an optional give rule.
 */
package me.greenlight.domain.dashboard

import java.math.BigDecimal

import me.greenlight.platform.core.data.dashboard.GetDonationsResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.spend.v1.RuleHelper

/**
 * With no give rule, the request id becomes -1 and the amount zero, and RuleHelper still receives
 * the null rule with the use case settings.
 */
@Suppress("FunctionName")
internal fun GiveModuleDonationsMapper(
  child: ActiveChild,
  giveRule: SpendingRuleSummary?,
  useCase: DashboardUseCase,
) = { donationsResponse: GetDonationsResponse ->
  DashboardState.StartGiveModule(
    donationsResponse.total,
    donationsResponse.balance,
    child.firstName,
    giveRule?.newFundingRequestId ?: -1,
    giveRule?.newFundingAmount ?: BigDecimal.ZERO,
    giveRule?.newFundingMessageType ?: "",
    RuleHelper.hasNotSeenRecently(useCase.settings, giveRule))
}
