/*
 * Lists the five canned grid amounts in display order. SelectableAmount matches labels against
 * this list and adds one extra cell to copies of it.
 */
@file:JvmName("SelectableAmountKt")

package me.greenlight.movemoney.ui.amountgrid

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

val cannedAmounts: PersistentList<SelectableAmount> =
    persistentListOf(
        SelectableAmount.Five,
        SelectableAmount.Ten,
        SelectableAmount.Fifteen,
        SelectableAmount.Twenty,
        SelectableAmount.Fifty,
    )
