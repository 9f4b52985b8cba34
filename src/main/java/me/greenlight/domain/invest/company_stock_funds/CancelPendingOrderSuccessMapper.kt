package me.greenlight.domain.invest.company_stock_funds

/**
 * A function that converts a completed pending-order cancellation to [CompanyStockFundState]
 */
object CancelPendingOrderSuccessMapper : (Unit) -> CompanyStockFundState {
    /**
     * The Unit result carries nothing, so every success yields the same fixed message.
     */
    override fun invoke(unit: Unit): CompanyStockFundState {
        return CompanyStockFundState.CancelClicked.Success("Request canceled.")
    }
}
