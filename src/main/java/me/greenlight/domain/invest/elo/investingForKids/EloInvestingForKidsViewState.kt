/*
 * Holds the list of child actions to show; the list is nullable.
 */
package me.greenlight.domain.invest.elo.investingForKids

import me.greenlight.useraction.model.completableaction.ChildCompletableAction

data class EloInvestingForKidsViewState
constructor(
    val childrenList: List<ChildCompletableAction>?
)
