/*
 * Builds the Give module start state from a donations response, the child's first name and an
 * optional give rule captured at construction.
 */
package me.greenlight.domain.dashboard

import java.math.BigDecimal

import me.greenlight.platform.core.data.dashboard.GetDonationsResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.spend.v1.RuleHelper

/**
 * Maps the donations response to [DashboardState.StartGiveModule] event, using the give rule's
 * funding request details when present.
 * */
internal class StartGiveModuleMapper(
  private val action: DashboardAction.OnCardSuccess,
  private val giveRule: SpendingRuleSummary?,
  private val useCase: DashboardUseCase
) : (GetDonationsResponse) -> DashboardState {

  override fun invoke(donationsResponse: GetDonationsResponse): DashboardState {
    // With no give rule, the funding fields fall back to -1 for the id, zero for the amount and an
    // empty message type. The possibly null rule is still passed to RuleHelper.hasNotSeenRecently.
    return DashboardState.StartGiveModule(
            donationsResponse.total,
            donationsResponse.balance,
            action.child.firstName,
            giveRule?.newFundingRequestId ?: -1,
            giveRule?.newFundingAmount ?: BigDecimal.ZERO,
            giveRule?.newFundingMessageType ?: "",
            RuleHelper.hasNotSeenRecently(useCase.settings, giveRule)
    )
  }
}
