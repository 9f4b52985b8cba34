/*
 * Sends tap analytics for the invest sell screen through the inherited trackTap. Each method reads
 * the submitted amount and asset title from a ProcessOrder event's helper and tags the event with
 * the product chosen by getGlProduct from the parent-invest flag. The three methods build the same
 * payload and differ only in the event name.
 */
package me.greenlight.movemoney.v1

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics

class InvestSellAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManager
) : InvestBaseAnalytics(analytics, settings, familyManager) {

    fun trackReviewSellCTATapped(
        isParentInvest: Boolean,
        event: MoveMoneyAction.ProcessOrder
    ) {
        val amount = event.helper.transaction.amount
        val title = event.helper.investOrder.investAsset.title

        // The amount is sent as held on the transaction, with no formatting, under the keys
        // amount_submitted and stock/ETF.
        trackTap(
            "reviewSellCTATapped",
            getGlProduct(isParentInvest),
            mapOf("amount_submitted" to amount, "stock/ETF" to title)
        )
    }

    /**
     * Same payload as the review tap, sent as sendRequestCTATapped.
     */
    fun trackSendRequestCTATapped(
        isParentInvest: Boolean,
        event: MoveMoneyAction.ProcessOrder
    ) {
        val amount = event.helper.transaction.amount
        val title = event.helper.investOrder.investAsset.title

        trackTap(
            "sendRequestCTATapped",
            getGlProduct(isParentInvest),
            mapOf("amount_submitted" to amount, "stock/ETF" to title)
        )
    }

    /**
     * Same payload again, sent as placeSellCTATapped.
     */
    fun trackPlaceSellCTATapped(
        isParentInvest: Boolean,
        event: MoveMoneyAction.ProcessOrder
    ) {
        val amount = event.helper.transaction.amount
        val title = event.helper.investOrder.investAsset.title

        trackTap(
            "placeSellCTATapped",
            getGlProduct(isParentInvest),
            mapOf("amount_submitted" to amount, "stock/ETF" to title)
        )
    }

    /**
     * Overrides the screen name declared in InvestBaseAnalytics with the fixed value sell.
     */
    override val screen: String = "sell"
}
