/*
 * Sends buy-flow analytics events through the inherited trackViewed and trackTap helpers, passing
 * an event name, a product from getGlProduct based on whether the parent is investing, and a small
 * property map. The class overrides screen to "buy". The ProcessOrder overloads read the amount,
 * asset title and recurrence from the event's helper, so they need a fully built order.
 */
package me.greenlight.movemoney.v1

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics

class InvestBuyAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManager
) : InvestBaseAnalytics(analytics, settings, familyManager) {

    override val screen: String
        get() = "buy"

    /**
     * The "stock/ETF" key carries the asset name exactly as the caller passes it.
     */
    fun trackPurchaseScreenViewed(isParentInvest: Boolean, stockEtf: String) {
        trackViewed("purchaseScreenViewed", getGlProduct(isParentInvest), mapOf("stock/ETF" to stockEtf))
    }

    /**
     * The amount is forwarded as the caller's string, with no parsing or formatting.
     */
    fun trackDollarValueTapped(isParentInvest: Boolean, amountSubmitted: String) {
        trackTap("dollarValueTapped", getGlProduct(isParentInvest), mapOf("amount_submitted" to amountSubmitted))
    }

    fun trackReviewOrderCTATapped(isParentInvest: Boolean, amountSubmitted: String) {
        trackTap("reviewOrderCTATapped", getGlProduct(isParentInvest), mapOf("amount_submitted" to amountSubmitted))
    }

    /**
     * "type" is "recurring" when the order's isRecurring flag is set and "one-time" otherwise; the
     * keys match placeOrderCTATapped, but the event name differs.
     */
    fun trackSendRequestCTATapped(isParentInvest: Boolean, event: MoveMoneyAction.ProcessOrder) {
        trackTap(
            "sendRequestCTATapped", getGlProduct(isParentInvest), mapOf(
                "amount_submitted" to event.helper.transaction.amount,
                "stock/ETF" to event.helper.investOrder.investAsset.title,
                "type" to (if (event.helper.investOrder.isRecurring) "recurring" else "one-time")
            )
        )
    }

    /**
     * Unpacks the event and delegates to the overload below, so both entry points emit identical
     * properties for placeOrderCTATapped.
     */
    fun trackPlaceOrderCTATapped(isParentInvest: Boolean, event: MoveMoneyAction.ProcessOrder) {
        trackPlaceOrderCTATapped(
            isParentInvest,
            event.helper.transaction.amount,
            event.helper.investOrder.investAsset.title,
            event.helper.investOrder.isRecurring
        )
    }

    fun trackPlaceOrderCTATapped(
        isParentInvest: Boolean,
        amountSubmitted: String,
        stockEtf: String,
        isRecurring: Boolean
    ) {
        trackTap(
            "placeOrderCTATapped", getGlProduct(isParentInvest), mapOf(
                "amount_submitted" to amountSubmitted,
                "stock/ETF" to stockEtf,
                "type" to (if (isRecurring) "recurring" else "one-time")
            )
        )
    }

    /**
     * A view event whose only property is the submitted amount.
     */
    fun trackAddCashToInvestAlertViewed(isParentInvest: Boolean, amountSubmitted: String) {
        trackViewed(
            "addCashToInvestAlertViewed",
            getGlProduct(isParentInvest),
            mapOf("amount_submitted" to amountSubmitted)
        )
    }
}
