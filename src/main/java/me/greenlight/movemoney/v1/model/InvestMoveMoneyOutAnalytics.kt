/*
 * Sends analytics events for the move-money-out screen through the inherited trackViewed and
 * trackTap helpers. Each public method turns its parent-invest flag into a product value with
 * getGlProduct, then passes an event name and, for taps, a map of properties. The two CTA methods
 * read the amount and the source and destination titles from the transaction inside the SendMoney
 * action.
 */
package me.greenlight.movemoney.v1.model

import javax.inject.Inject
import me.greenlight.movemoney.v1.MoveMoneyAction
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics

/**
 * Events for the invest move-money-out screen, all reported under the screen name given by
 * screen.
 */
class InvestMoveMoneyOutAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManager
) : InvestBaseAnalytics(analytics, settings, familyManager) {
    override val screen: String
        get() = "moveMoneyOut"

    /**
     * The viewed event carries no extra properties, only the product derived from the flag.
     */
    fun trackMoveMoneyOutScreenViewed(isParentInvest: Boolean) {
        trackViewed(
            eventName = "moveMoneyOutScreenViewed",
            glProduct = getGlProduct(isParentInvest)
        )
    }

    /**
     * amountSubmitted is sent exactly as given, so the caller decides its formatting.
     */
    fun trackDollarValueTapped(isParentInvest: Boolean, amountSubmitted: String) {
        trackTap(
            eventName = "dollarValueTapped",
            glProduct = getGlProduct(isParentInvest),
            mapOf(
                "amount_submitted" to amountSubmitted
            )
        )
    }

    fun trackMoveMoneyCTATapped(
        isParentInvest: Boolean,
        event: MoveMoneyAction.SendMoney
    ) {
        // The source title is reported as account_in and the destination title as account_out, in
        // that pairing.
        val amount = event.helper.transaction.amount
        val accountIn = event.helper.transaction.source.title
        val accountOut = event.helper.transaction.destination.title
        trackTap(
            eventName = "moveMoneyCTATapped",
            glProduct = getGlProduct(isParentInvest),
            mapOf(
                "amount_submitted" to amount,
                "account_in" to accountIn,
                "account_out" to accountOut
            )
        )
    }

    /**
     * Sends the same properties as trackMoveMoneyCTATapped, so only the event name separates
     * send-request taps from move-money taps.
     */
    fun trackSendRequestCTATapped(
        isParentInvest: Boolean,
        event: MoveMoneyAction.SendMoney
    ) {
        val amount = event.helper.transaction.amount
        val accountIn = event.helper.transaction.source.title
        val accountOut = event.helper.transaction.destination.title
        trackTap(
            eventName = "sendRequestCTATapped",
            glProduct = getGlProduct(isParentInvest),
            mapOf(
                "amount_submitted" to amount,
                "account_in" to accountIn,
                "account_out" to accountOut
            )
        )
    }

}
