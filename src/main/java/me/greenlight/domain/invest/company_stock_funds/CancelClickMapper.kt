package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundAction.ClickCancel.ShowCancelDialog

/**
 * A function which converts a [Unit] to a
 * [CompanyStockFundAction.ClickCancel.ShowCancelDialog] action.
 */
internal object CancelClickMapper : (Unit) -> ShowCancelDialog {

    /**
     * The Unit input is ignored; every call returns the same ShowCancelDialog object.
     */
    override fun invoke(unit: Unit) = ShowCancelDialog
}
