/*
 * Lists the user intents the screen sends. ClickOnChild carries the child id, the parent's next
 * registration step and the full children list. CompleteUserAction may carry no list.
 */
package me.greenlight.invest.elo.investingForKids

import me.greenlight.invest.dependencies.ChildCompletableAction
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse

/**
 * Represents actions made by the user in the EloInvestingForKidsFragment.
 */
 sealed class EloInvestingForKidsUserAction {
    object LoadChildren : EloInvestingForKidsUserAction()

    data class ClickOnChild(
        val childId: Int,
        val parentNextRegStep: String,
        val childrenList:  List<ChildCompletableAction>
    ) : EloInvestingForKidsUserAction()

    /**
     * childrenList is nullable here, so handlers must cope with it being absent.
     */
    data class CompleteUserAction(
        val userAction: ProfileUserActionResponse,
        val childrenList: List<ChildCompletableAction>?
    ) : EloInvestingForKidsUserAction()

    data class ShowDialogForSelectedChild(val position : Int) : EloInvestingForKidsUserAction()

}
