/*
 * Builds a FundsFragment for a captured pending order, using its symbol. The card id, as a string,
 * and the order id come from the state, which must be a PendingOrderDetails.Success. The cast
 * throws otherwise.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment

internal class RefreshActivityRenderFromState2(
	private val item: InvestPendingOrdersResponse.PendingOrder,
	private val state: RefreshState
) : Lambda<FundsFragment>(0), Function0<FundsFragment> {

	override fun invoke(): FundsFragment {
		val success = state as RefreshState.PendingOrderDetails.Success
		return FundsFragment.newInstance(item.symbol, success.cardId.toString(), success.orderId)
	}
}
