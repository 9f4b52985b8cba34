/*
 * Builds a StartGiveModule state from a donations response. Total and balance come from the
 * response, the child name from the rules mapper's action, and the funding request fields from an
 * optional give rule. RuleHelper decides the notification flag from the use case settings.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.next.data.api.v2.reponse.GetDonationsResponse
import me.greenlight.app.refresh.spend.RuleHelper

class OnCardSuccessStartGiveMapper(
    private val rulesMapper: OnCardSuccessRulesMapper,
    private val giveRule: SpendingRuleSummary?
) : Function<GetDonationsResponse, DashboardState.StartGiveModule> {

    override fun apply(donationsResponse: GetDonationsResponse): DashboardState.StartGiveModule {
        val total = donationsResponse.total
        val balance = donationsResponse.balance
        // The child name is read from the rules mapper's action, not from the donations response.
        val childName: String = rulesMapper.action.child.firstName
        // With no give rule, the request id falls back to -1 and the amount to zero.
        val newFundingRequestId = giveRule?.newFundingRequestId ?: -1
        val newFundingAmount = giveRule?.newFundingAmount ?: BigDecimal.ZERO
        val newFundingMessageType = giveRule?.newFundingMessageType ?: ""
        // The give rule may be null here. The call receives it together with the settings, and its
        // result becomes the last constructor argument.
        val openFundingRequestNotification =
            RuleHelper.hasNotSeenRecently(rulesMapper.useCase.settings, giveRule)
        // The arguments are positional, so their order must match StartGiveModule's constructor
        // parameters.
        return DashboardState.StartGiveModule(
            total,
            balance,
            childName,
            newFundingRequestId,
            newFundingAmount,
            newFundingMessageType,
            openFundingRequestNotification
        )
    }
}
