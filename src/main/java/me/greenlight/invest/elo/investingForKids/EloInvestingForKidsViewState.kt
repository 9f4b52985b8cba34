/*
 * Holds the children's actions for the investing-for-kids screen; the list itself may be null.
 */
package me.greenlight.invest.elo.investingForKids

import me.greenlight.invest.dependencies.ChildCompletableAction

data class EloInvestingForKidsViewState(
    val childrenList: List<ChildCompletableAction>?
)
