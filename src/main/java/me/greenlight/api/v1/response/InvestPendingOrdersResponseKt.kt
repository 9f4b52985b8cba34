/*
 * Converts a pending order into edit, approve-edit or delete trade request objects, each keyed by
 * the order's orderId; the caller supplies the new amount and, for approvals, whether it is a
 * liquidation.
 */
@file:JvmName("InvestPendingOrdersResponseKt")

package me.greenlight.api.v1.response

import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.TradeRequestApproveEdit
import me.greenlight.api.next.data.api.v1.response.TradeRequestDelete
import me.greenlight.api.next.data.api.v1.response.TradeRequestEdit

fun InvestPendingOrdersResponse.PendingOrder.toTradeRequestApproveEdit(
    updatedAmount: BigDecimal,
    isLiquidation: Boolean
): TradeRequestApproveEdit =
    TradeRequestApproveEdit(
        orderId,
        updatedAmount,
        isLiquidation
    )

fun InvestPendingOrdersResponse.PendingOrder.toTradeRequestEdit(updatedAmount: BigDecimal): TradeRequestEdit =
    TradeRequestEdit(
        orderId,
        updatedAmount
    )

/**
 * Only orderId is needed; no amount is carried.
 */
fun InvestPendingOrdersResponse.PendingOrder.toTradeRequestDelete(): TradeRequestDelete =
    TradeRequestDelete(
        orderId
    )
