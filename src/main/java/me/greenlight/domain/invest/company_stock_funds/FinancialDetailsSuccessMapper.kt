/*
 * Turns a financial details response into the financial-details Success state, with the response
 * object as its only payload.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.FinancialDetailsResponse

object FinancialDetailsSuccessMapper : (FinancialDetailsResponse) -> CompanyStockFundState {
        override fun invoke(financialDetails: FinancialDetailsResponse): CompanyStockFundState {
            return CompanyStockFundState.FinancialDetails.Success(financialDetails)
        }
    }
