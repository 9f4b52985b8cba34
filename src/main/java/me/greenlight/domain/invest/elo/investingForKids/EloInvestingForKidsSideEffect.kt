/*
 * Lists the one-off events this feature can emit: going back, starting a child's risk profile with
 * the response and navigation flags, and showing a dialog for a user action.
 */
package me.greenlight.domain.invest.elo.investingForKids

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

sealed class EloInvestingForKidsSideEffect {
    object NavigatedBack : EloInvestingForKidsSideEffect()
    data class ChildInvestRiskProfileStatusStarted(
        val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse,
        val parentNextRegStep: String,
        val isCombinedQuestions: Boolean,
        val shouldReturnToSelectChild: Boolean
    ) : EloInvestingForKidsSideEffect()
    /**
     * childName and childrenList are nullable, so a dialog can be raised without a named child or
     * a list.
     */
    data class DialogDisplayed(
        val userAction: ProfileUserActionResponse,
        val childName: String?,
        val childrenList: List<ChildCompletableAction>?,
    ) : EloInvestingForKidsSideEffect()
}
