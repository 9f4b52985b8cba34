/*
 * Picks the detail fragment for one pending order. An instrument type of STOCK selects a
 * company-stock fragment, and any other type selects an ETF fragment. Within each branch, the
 * handler's invest modularization toggle chooses between the me.greenlight.invest and
 * me.greenlight.domain.invest versions.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal class InvestDeepLinkHandlerHandlePendingOrderDetailsFragment(
    private val order: InvestPendingOrdersResponse.PendingOrder,
    private val handler: InvestDeepLinkHandler,
    private val item: InvestPendingOrdersResponse.PendingOrder,
    private val cardId: Int?,
    private val orderId: String,
) : () -> Fragment by ({
    /**
     * Only STOCK takes this branch; every other instrument type falls through to the ETF
     * fragments.
     */
    if (order.instrumentType == InvestInstrumentType.STOCK) {
        if (handler.investFeatureToggle.isInvestModularizationEnabled()) {
            // The stock screens receive the order's symbol and title; cardId and orderId are not
            // used here.
            ChildInvestCompanyStockFundFragment.newInstance(item.symbol, item.title, true)
        } else {
            me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment.newInstance(item.symbol, item.title, true)
        }
    } else {
        if (handler.investFeatureToggle.isInvestModularizationEnabled()) {
            // cardId.toString() produces the text "null" when no card id was given, rather than
            // failing.
            ChildInvestETFFundFragment.newInstance(
                item.symbol, cardId.toString(),
                orderId, true
            )
        } else {
            me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment.newInstance(
                item.symbol, cardId.toString(),
                orderId, true
            )
        }
    }
})
