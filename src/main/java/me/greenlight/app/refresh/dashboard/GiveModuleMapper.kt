/*
 * Builds the give module state from a donations response: total and balance come straight from the
 * response, the first name from the outer mapper's child, and the new-funding fields from the
 * optional giving rule. Whether that funding counts as not recently seen is decided by RuleHelper
 * using the outer mapper's use-case settings.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.next.data.api.v2.reponse.GetDonationsResponse
import me.greenlight.app.refresh.spend.RuleHelper

class GiveModuleMapper(private val outer: StartSpendingRulesMapper,
                       private val giveRule: SpendingRuleSummary?) :
    Function<GetDonationsResponse, DashboardState.StartGiveModule> {
    override fun apply(t: GetDonationsResponse): DashboardState.StartGiveModule? {
        val totalDonation = t.total
        val gaveInTheLastYear = t.balance
        val childFirstName = outer.child.firstName
        // A null rule or null field falls back to request id -1 and a zero amount.
        val fundingRequestId = giveRule?.newFundingRequestId ?: -1
        val amount = giveRule?.newFundingAmount ?: BigDecimal.ZERO
        val messageType = giveRule?.newFundingMessageType ?: ""
        val isNewFundingAvailable = RuleHelper.hasNotSeenRecently(outer.impl.settings, giveRule)

        return DashboardState.StartGiveModule(total = totalDonation,
            balance = gaveInTheLastYear,
            name = childFirstName,
            newFundingRequestId = fundingRequestId,
            newFundingAmount = amount,
            newFundingRequestType = messageType,
            hasNotRecentlySeen = isNewFundingAvailable)
    }

}
