package me.greenlight.invest.elo.investingForKids

import me.greenlight.invest.dependencies.ChildCompletableAction
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse

/**
 * Represents actions occurring in the ViewModel layer, related to actions that can be made in the
 * EloInvestingForKidsFragment.
 */
 sealed class EloInvestingForKidsSideEffect {

    /**
     * childName may be null. Consumers must handle its absence.
     */
    data class DialogDisplayed(val userAction: ProfileUserActionResponse, val childName: String?, val childrenList: List<ChildCompletableAction>) : EloInvestingForKidsSideEffect()

    /**
     * childId defaults to null when no specific child is targeted.
     */
    data class ChildInvestRiskProfileStatusStarted(
        val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse,
        val parentNextRegStep: String,
        val isCombinedQuestions: Boolean,
        val shouldReturnToSelectChild: Boolean,
        val childId: Int? = null
    ) : EloInvestingForKidsSideEffect()

    /**
     * A singleton with no payload; every emission is the same instance.
     */
    object NavigatedBack: EloInvestingForKidsSideEffect()

}
