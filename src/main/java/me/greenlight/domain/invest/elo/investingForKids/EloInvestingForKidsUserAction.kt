/*
 * Defines the inputs the feature handles: loading children, a tap on a child together with the
 * list it came from, a dialog request chosen by list position, and completing a user action.
 */
package me.greenlight.domain.invest.elo.investingForKids

import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

sealed class EloInvestingForKidsUserAction {
    object LoadChildren : EloInvestingForKidsUserAction()
    data class ClickOnChild(
        val childId: Int,
        val parentNextRegStep: String,
        val childrenList: List<ChildCompletableAction>
    ) : EloInvestingForKidsUserAction()
    data class ShowDialogForSelectedChild(
        val position: Int
    ) : EloInvestingForKidsUserAction()
    data class CompleteUserAction(
        val userAction: ProfileUserActionResponse,
        val childrenList: List<ChildCompletableAction>?
    ) : EloInvestingForKidsUserAction()
}
