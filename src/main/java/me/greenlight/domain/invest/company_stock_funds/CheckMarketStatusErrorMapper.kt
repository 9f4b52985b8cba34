package me.greenlight.domain.invest.company_stock_funds

/**
 * Error mapper for the market status check.
 */
object CheckMarketStatusErrorMapper : (Throwable) -> CompanyStockFundState {
    /**
     * Failure keeps the throwable in CheckMarketStatus.Error, not a generic error state.
     */
    override fun invoke(throwable: Throwable): CompanyStockFundState {
        return CompanyStockFundState.CheckMarketStatus.Error(throwable)
    }
}
