/*
 * Contract for move-money state and checks: it exposes the current transaction, mode and order,
 * validates transactions for the general, buy and sell cases, and keeps a mutable order amount
 * that callers can overwrite.
 */
package me.greenlight.invest.dependencies

import me.greenlight.invest.moneymove.InvestOrder
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.movefunds.MoveFundsType

@ExcludeFromGeneratedCoverageReport
interface MoveMoneyHelperInterface {

    val transaction: Transaction

    fun isValidTransaction(transaction: Transaction): Boolean

    fun isValidInvestBuyTransaction(
        transaction: Transaction
    ): Boolean

    /**
     * Sell validation needs an extra limit, passed as a String rather than a number.
     */
    fun isValidInvestSellTransaction(
        transaction: Transaction,
        limit: String
    ): Boolean


    fun typesStringBuilder(types: List<MoveFundsType>): String

    fun isBuy(mode: MoveMoneyMode): Boolean

    val investMoveMoneyMode: MoveMoneyMode

    /**
     * Nullable, so callers must handle the case where no order is present.
     */
    val investOrder: InvestOrder?

    var currentOrderAmountDetail: Double

    /**
     * Shared string constants, so implementations and callers match against the same literals.
     */
    companion object {
        const val LOADING_TARGET_MOVE_BUTTON = "LOADING_TARGET_MOVE_BUTTON"
        const val CREATE_ORDER = "CREATE_ORDER"
        const val PLACE_ORDER = "PLACE_ORDER"
        const val REVIEW_ORDER = "REVIEW_ORDER"
        const val FROM = "From..."
        const val TO = "To..."
        const val SELL = "sell"
        const val BUY = "buy"
    }

}
