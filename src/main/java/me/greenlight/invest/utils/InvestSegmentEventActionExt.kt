/*
 * Labels an action Parent_Invest when isParentInvest is true, else Invest.
 */
@file:JvmName("InvestSegmentEventActionKt")

package me.greenlight.invest.utils

internal val InvestSegmentEventAction.gLProduct: String
    get() = if (isParentInvest) "Parent_Invest" else "Invest"
