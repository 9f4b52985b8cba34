/*
 * Records the buy-flow analytics events and passes each one to the inherited trackViewed or
 * trackTap, with the screen set to "buy". Each method builds an event name, a product from
 * getGlProduct(isParentInvest) and a small map of extra properties. Some methods take the amount
 * and asset from the caller. The send-request method and the one-argument place-order method
 * instead read them from the shared MoveMoneyHelperInterface state at call time, so they should
 * run only after the transaction and order are filled in. If there is no order, the asset title is
 * sent as an empty string and the type as "one-time".
 */
package me.greenlight.invest.movemoneyinvestbuysell

import javax.inject.Inject
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

class InvestBuyAnalytics @Inject constructor(
	analytics: Analytics,
	settings: Settings,
	familyManager: FamilyManagerInterface,
	val moveMoneyHelperInterface: MoveMoneyHelperInterface,
) : InvestBaseAnalytics(
	analytics = analytics,
	settings = settings,
	familyManager = familyManager,
) {

	/**
	 * Overrides the screen name from the base class; the sell counterpart uses "sell" for the same
	 * base.
	 */
	override val screen = "buy"

	fun trackPurchaseScreenViewed(isParentInvest: Boolean, stockEtf: String) {
		trackViewed(
			eventName = "purchaseScreenViewed",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"stock/ETF" to stockEtf
			)
		)
	}

	fun trackDollarValueTapped(isParentInvest: Boolean, amountSubmitted: String) {
		trackTap(
			eventName = "dollarValueTapped",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"amount_submitted" to amountSubmitted
			)
		)
	}

	fun trackReviewOrderCTATapped(isParentInvest: Boolean, amountSubmitted: String) {
		trackTap(
			eventName = "reviewOrderCTATapped",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"amount_submitted" to amountSubmitted
			)
		)
	}

	fun trackSendRequestCTATapped(isParentInvest: Boolean) {
		// Read from the shared transaction when the tap happens, not passed in, so it reflects
		// whatever amount the helper holds at that moment.
		val amountSubmitted = moveMoneyHelperInterface.transaction.amount
		// orEmpty turns a missing order, asset or title into "", so the "stock/ETF" key is always
		// sent.
		val stockEtf = moveMoneyHelperInterface.investOrder?.investAsset?.title.orEmpty()
		// isRecurring is read through a nullable order; comparing with == true maps a null order
		// to false, giving "one-time".
		val isRecurringText = (moveMoneyHelperInterface.investOrder?.isRecurring == true).let {
			if (it)
				"recurring"
			else
				"one-time"
		}
		trackTap(
			eventName = "sendRequestCTATapped",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"amount_submitted" to amountSubmitted,
				"stock/ETF" to stockEtf,
				"type" to isRecurringText
			)
		)
	}

	/**
	 * Convenience overload that pulls the same three values from the helper that the send-request
	 * method uses, then delegates to the explicit overload.
	 */
	fun trackPlaceOrderCTATapped(isParentInvest: Boolean) {
		trackPlaceOrderCTATapped(
			isParentInvest,
			amountSubmitted = moveMoneyHelperInterface.transaction.amount,
			stockEtf = moveMoneyHelperInterface.investOrder?.investAsset?.title.orEmpty(),
			isRecurring = (moveMoneyHelperInterface.investOrder?.isRecurring == true),
		)
	}

	/**
	 * Explicit overload for callers that already hold the values; for example, isRecurring = true
	 * with amount "25.00" sends type "recurring".
	 */
	fun trackPlaceOrderCTATapped(
		isParentInvest: Boolean,
		amountSubmitted: String,
		stockEtf: String,
		isRecurring: Boolean
	) {
		trackTap(
			eventName = "placeOrderCTATapped",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"amount_submitted" to amountSubmitted,
				"stock/ETF" to stockEtf,
				"type" to isRecurring.let {
					if (it)
						"recurring"
					else
						"one-time"
				}
			)
		)
	}

	/**
	 * Logged as a view rather than a tap, and carries only the amount.
	 */
	fun trackAddCashToInvestAlertViewed(isParentInvest: Boolean, amountSubmitted: String) {
		trackViewed(
			eventName = "addCashToInvestAlertViewed",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"amount_submitted" to amountSubmitted
			)
		)
	}
}
