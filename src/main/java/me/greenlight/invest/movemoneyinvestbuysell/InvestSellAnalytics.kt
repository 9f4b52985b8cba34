/*
 * Records the sell-flow analytics events and passes each one to the inherited trackTap, with the
 * screen set to "sell". All three methods read the amount and the asset title from the shared
 * MoveMoneyHelperInterface at call time, so they should run only after the transaction and order
 * are filled in. Unlike the buy flow, no recurring or one-time "type" property is sent.
 */
package me.greenlight.invest.movemoneyinvestbuysell

import javax.inject.Inject
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

class InvestSellAnalytics @Inject constructor(
	analytics: Analytics,
	settings: Settings,
	familyManager: FamilyManagerInterface,
	val moveMoneyHelperInterface: MoveMoneyHelperInterface,
) : InvestBaseAnalytics(
	analytics = analytics,
	settings = settings,
	familyManager = familyManager,
) {

	override val screen = "sell"

	/**
	 * A missing order, asset or title is sent as an empty "stock/ETF" value.
	 */
	fun trackReviewSellCTATapped(isParentInvest: Boolean) {
		val amountSubmitted = moveMoneyHelperInterface.transaction.amount
		val stockEtf = moveMoneyHelperInterface.investOrder?.investAsset?.title.orEmpty()
		trackTap(
			eventName = "reviewSellCTATapped",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"amount_submitted" to amountSubmitted,
				"stock/ETF" to stockEtf,
			)
		)
	}

	/**
	 * Uses the same event name as the buy flow's send-request event; only the screen differs.
	 */
	fun trackSendRequestCTATapped(isParentInvest: Boolean) {
		val amountSubmitted = moveMoneyHelperInterface.transaction.amount
		val stockEtf = moveMoneyHelperInterface.investOrder?.investAsset?.title.orEmpty()
		trackTap(
			eventName = "sendRequestCTATapped",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"amount_submitted" to amountSubmitted,
				"stock/ETF" to stockEtf,
			)
		)
	}

	/**
	 * Sends the same properties as the review step, read again from the helper when this method is
	 * called.
	 */
	fun trackPlaceSellCTATapped(isParentInvest: Boolean) {
		val amountSubmitted = moveMoneyHelperInterface.transaction.amount
		val stockEtf = moveMoneyHelperInterface.investOrder?.investAsset?.title.orEmpty()
		trackTap(
			eventName = "placeSellCTATapped",
			glProduct = getGlProduct(isParentInvest),
			extraProperties = mapOf(
				"amount_submitted" to amountSubmitted,
				"stock/ETF" to stockEtf,
			)
		)
	}
}
