package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundAction.ClickDecline.ShowDeclineDialog

/**
 * A function which converts a [Unit] to a
 * [CompanyStockFundAction.ClickDecline.ShowDeclineDialog] action.
 */
internal object DeclineClickMapper : (Unit) -> ShowDeclineDialog {

    /**
     * The Unit input is ignored; every call returns the same ShowDeclineDialog object.
     */
    override fun invoke(unit: Unit) = ShowDeclineDialog
}
