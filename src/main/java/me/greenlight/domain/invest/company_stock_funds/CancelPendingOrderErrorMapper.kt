package me.greenlight.domain.invest.company_stock_funds

/**
 * A function that converts a failed pending-order cancellation to [CompanyStockFundState]
 */
object CancelPendingOrderErrorMapper : (Throwable) -> CompanyStockFundState {
    /**
     * The throwable is ignored, so every failure yields the same fixed message.
     */
    override fun invoke(throwable: Throwable): CompanyStockFundState {
        return CompanyStockFundState.CancelClicked.Error("Your order could not be canceled")
    }
}
