package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.CanBuySellInstrumentResponse

/**
 * Success mapper for the can-buy/sell check of a stock.
 */
object CanBuySellStockSuccessMapper : (CanBuySellInstrumentResponse) -> CompanyStockFundState {
    /**
     * Passes the whole response through; no buy or sell decision is made here.
     */
    override fun invoke(response: CanBuySellInstrumentResponse): CompanyStockFundState {
        return CompanyStockFundState.CanBuySellInstrument.Success(response)
    }
}
