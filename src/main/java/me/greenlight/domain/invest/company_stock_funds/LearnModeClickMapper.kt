package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundAction.LearnModeClick

/**
 * A function which converts a [Unit] to a [CompanyStockFundAction.LearnModeClick] action.
 */
internal object LearnModeClickMapper : (Unit) -> LearnModeClick {

    /**
     * The Unit input is ignored; every call returns the same LearnModeClick object.
     */
    override fun invoke(unit: Unit) = LearnModeClick
}
