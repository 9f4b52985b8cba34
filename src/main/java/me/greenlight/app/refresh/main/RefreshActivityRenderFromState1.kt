/*
 * Builds a CompanyStockFundFragment for one pending order captured at construction. The order's
 * symbol and the string form of its title are passed, with true as the third argument.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment

internal class RefreshActivityRenderFromState1(
	private val item: InvestPendingOrdersResponse.PendingOrder
) : Lambda<CompanyStockFundFragment>(0), Function0<CompanyStockFundFragment> {

	override fun invoke(): CompanyStockFundFragment =
		CompanyStockFundFragment.newInstance(item.symbol, item.title.toString(), true)
}
