/*
 * Selection handler that takes a SelectableAmount, ignores it and returns Unit.
 */
package me.greenlight.movemoney.v3.requestmoney

import me.greenlight.movemoney.ui.amountgrid.SelectableAmount

internal object RequestMoneyAmountSelected : Function1<SelectableAmount, Unit> {
    override fun invoke(
        it: SelectableAmount
    ) { }
}
