/*
 * Turns a can-buy-sell instrument response into CanBuySellInstrument.Success;
 * CanBuySellStockErrorMapper produces the matching Error state for failures.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.CanBuySellInstrumentResponse

object CanBuySellStockSuccessMapper : (CanBuySellInstrumentResponse) -> CompanyStockFundState {
    override fun invoke(it: CanBuySellInstrumentResponse) =
        CompanyStockFundState.CanBuySellInstrument.Success(it)
}
