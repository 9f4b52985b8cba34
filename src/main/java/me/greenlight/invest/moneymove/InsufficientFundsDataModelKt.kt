/*
 * Extension helpers for the money-move flow. They classify MoveMoneyMode values into buy, sell,
 * edit, create and approve groups, and format UnitNanoValue amounts as dollar strings. They also
 * convert pending orders into PendingTradeOrder rows.
 */
package me.greenlight.invest.moneymove

import java.text.NumberFormat
import java.util.Locale

import me.greenlight.common.extensions.isTrue
import me.greenlight.platform.core.data.UnitNanoValue
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

/**
 * True only when both parts are zero.
 */
fun UnitNanoValue.hasDefaultValue() = (units == 0 && nanos == 0)

/**
 * Open when close has zero units and nanos; a null asset or close hands null to isTrue.
 */
fun AssetMarketData?.isMarketOpen() = this?.close?.hasDefaultValue().isTrue()

/**
 * Counts the parent edit, create and approve buy modes plus creating a buy for a child; the
 * child's own buy modes are excluded.
 */
fun MoveMoneyMode.isAnyParentInvestBuyMode() =
    this == MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE
        || this == MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE
        || this == MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE
        || this == MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD

fun MoveMoneyMode.isAnyParentInvestApproveTradeMode() =
    this == MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE ||
        this == MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE

/**
 * Sell covers create and edit for parent and child, plus parent approval.
 */
fun MoveMoneyMode.isAnyInvestSellMode() =
    isAnyInvestCreateSellMode() || isAnyInvestEditSellMode() || this == MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE

fun MoveMoneyMode.isAnyInvestCreateSellMode() =
    this == MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE || this == MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE

fun MoveMoneyMode.isAnyInvestEditSellMode() =
    this == MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE || this == MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE

fun MoveMoneyMode.isAnyInvestEditTradeMode() = isAnyInvestEditSellMode() || isAnyInvestEditBuyMode()

fun MoveMoneyMode.isAnyInvestEditBuyMode() =
    this == MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE || this == MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE

fun MoveMoneyMode.isAnyInvestBuyMode() =
    isAnyInvestCreateBuyMode() || isAnyInvestEditBuyMode() ||
        this == MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE

fun MoveMoneyMode.isAnyInvestCreateBuyMode() =
    this == MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE || this == MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE ||
        this == MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD

fun UnitNanoValue.formatToUSCurrency(): String {
    // The two divisions amount to nanos / 1e9, so units 12 with nanos 500000000 gives 12.5.
    val value = units + nanos / 10000000.0 / 100.0
    return try {
        // Large values are rounded to two places in US form, then regrouped by the default-locale
        // NumberFormat: 1234.567 becomes "1234.57" and then "$1,234.57".
        if (value >= 1000.0) {
            val format = NumberFormat.getNumberInstance().apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            "$" + format.format(
                String.format(Locale.US, "%.2f", value).toDouble()
            )
        } else {
            // Below 1000 the value is printed directly, so 12.5 becomes "$12.50".
            String.format("$%.2f", value)
        }
    } catch (expection: NumberFormatException) {
        expection.printStackTrace()
        "$0.00"
    }
}

fun InvestPendingOrdersResponse.PendingOrder.toPendingTradeOrder() =
    PendingTradeOrder(
        this.cashAmount?.formatToUSCurrency() ?: "",
        this.instrumentType,
        this.symbol,
        this.title,
        this.type,
        this.orderId
    )

fun childCreateInvestModes() = listOf(MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE,
    MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE)

fun childEditInvestModes() = listOf(MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE, MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE)

/**
 * The create modes come first, then the edit modes.
 */
fun childInvestModes() = childCreateInvestModes() + childEditInvestModes()
