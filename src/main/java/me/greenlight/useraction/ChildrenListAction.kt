/*
 * Screen actions for the children list: start with a mode and list, mark one child's action
 * complete, handle a tapped child, record that navigation happened, or do nothing.
 */
package me.greenlight.useraction

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.useraction.model.ChildrenListMode
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

sealed class ChildrenListAction : BaseAction() {

    data class Start(
        val mode: ChildrenListMode,
        val actions: ArrayList<ChildCompletableAction>
    ) : ChildrenListAction()

    data class MarkActionComplete(
        val childId : Int,
        val actions : ArrayList<ChildCompletableAction>
    ) : ChildrenListAction()

    data class ClickChild(
        val mode: ChildrenListMode,
        val childCompletableAction: ChildCompletableAction
    ) : ChildrenListAction()

    object Navigated : ChildrenListAction()

    object Noop : ChildrenListAction()
}
