/*
 * Exposes the app's MoveMoneyHelper to the invest module as a MoveMoneyHelperInterface. Each
 * property read converts the helper's current mode, transaction or invest order into the invest
 * module's type on that access, so a read reflects the helper's state at that moment. Validation
 * calls go the other way: they convert the invest Transaction to the app's type before the helper
 * checks it.
 */
package me.greenlight.domain.invest.v2.impl

import javax.inject.Inject

import me.greenlight.domain.invest.v2.toInvestMoveMoneyMode
import me.greenlight.domain.invest.v2.toInvestTransaction
import me.greenlight.domain.invest.v2.toLocalInvestOrder
import me.greenlight.domain.invest.v2.toTransaction
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.Transaction
import me.greenlight.invest.moneymove.InvestOrder
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.movefunds.MoveFundsType

@ExcludeFromGeneratedCoverageReport
class MoveMoneyHelperInterfaceImpl @Inject constructor(
    private val helper: MoveMoneyHelper
) : MoveMoneyHelperInterface {
    override fun typesStringBuilder(types: List<MoveFundsType>): String {
        // Calls typesStringBuilder on the MoveMoneyHelper type itself rather than on the injected
        // helper, so the result does not depend on that instance's state.
        return MoveMoneyHelper.typesStringBuilder(types)
    }

    override val investMoveMoneyMode: MoveMoneyMode
        get() = helper.mode.toInvestMoveMoneyMode()
    override val transaction: Transaction
        get() = helper.transaction.toInvestTransaction()
    override val investOrder: InvestOrder
        get() = helper.investOrder.toLocalInvestOrder()
    /**
     * Reads and writes go straight to the helper, so anyone else using the same helper instance
     * sees this amount.
     */
    override var currentOrderAmountDetail: Double
        get() = helper.currentOrderAmountDetail
        set(value) {
            helper.currentOrderAmountDetail = value
        }

    override fun isValidInvestSellTransaction(transaction: Transaction, limit: String): Boolean {
        return helper.isValidInvestSellTransaction(transaction.toTransaction(), limit)
    }

    override fun isValidInvestBuyTransaction(transaction: Transaction): Boolean {
        return helper.isValidInvestBuyTransaction(transaction.toTransaction())
    }

    override fun isValidTransaction(transaction: Transaction): Boolean {
        return helper.isValidTransaction(transaction.toTransaction())
    }

    override fun isBuy(mode: MoveMoneyMode): Boolean =
        helper.mode.all { isBuy }
}
