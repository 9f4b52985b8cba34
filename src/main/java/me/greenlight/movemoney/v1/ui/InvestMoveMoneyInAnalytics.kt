/*
 * Sends analytics events for the invest move-money-in screen on top of InvestBaseAnalytics. Each
 * method picks an event name, gets the product value from getGlProduct(isParentInvest), and hands
 * both, with any extra properties, to the base trackViewed or trackTap.
 */
package me.greenlight.movemoney.v1.ui

import me.greenlight.movemoney.v1.MoveMoneyAction
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics
import javax.inject.Inject

class InvestMoveMoneyInAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManager
) : InvestBaseAnalytics(analytics, settings, familyManager) {

    /**
     * Overrides the base class's screen name with a constant.
     */
    override val screen: String
        get() = "moveMoneyIn"

    fun trackMoveMoneyInScreenViewed(isParentInvest: Boolean) {
        trackViewed("moveMoneyInScreenViewed", getGlProduct(isParentInvest))
    }

    /**
     * amountSubmitted is sent exactly as given, under the amount_submitted key; no formatting
     * happens here.
     */
    fun trackDollarValueTapped(isParentInvest: Boolean, amountSubmitted: String) {
        trackTap(
            "dollarValueTapped",
            getGlProduct(isParentInvest),
            mapOf("amount_submitted" to amountSubmitted)
        )
    }

    /**
     * Reads the amount and the source and destination titles from the SendMoney event's
     * transaction: source goes to account_in, destination to account_out.
     */
    fun trackMoveMoneyCTATapped(
        isParentInvest: Boolean,
        event: MoveMoneyAction.SendMoney
    ) {
        trackTap(
            "moveMoneyCTATapped",
            getGlProduct(isParentInvest),
            mapOf(
                "amount_submitted" to event.helper.transaction.amount,
                "account_in" to event.helper.transaction.source.title,
                "account_out" to event.helper.transaction.destination.title
            )
        )
    }

    /**
     * Sends the same three properties as trackMoveMoneyCTATapped, only under a different event
     * name.
     */
    fun trackSendRequestCTATapped(
        isParentInvest: Boolean,
        event: MoveMoneyAction.SendMoney
    ) {
        trackTap(
            "sendRequestCTATapped",
            getGlProduct(isParentInvest),
            mapOf(
                "amount_submitted" to event.helper.transaction.amount,
                "account_in" to event.helper.transaction.source.title,
                "account_out" to event.helper.transaction.destination.title
            )
        )
    }
}
