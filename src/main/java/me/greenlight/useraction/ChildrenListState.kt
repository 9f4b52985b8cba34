/*
 * Defines the closed set of states the reducer receives for the children list: start, navigation,
 * completion updates and no-op.
 */
package me.greenlight.useraction

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.useraction.model.ChildrenListPageConfig
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

sealed class ChildrenListState : BaseState() {
    /**
     * Started is sealed and its only subclass is ActivateCardModeStarted, which forwards config
     * and actions into the pageConfig and childCompletableActions fields that the reducer reads.
     */
    sealed class Started(
        val pageConfig: ChildrenListPageConfig,
        val childCompletableActions: List<ChildCompletableAction>
    ) : ChildrenListState() {
        data class ActivateCardModeStarted(
                val config: ChildrenListPageConfig,
                val actions: List<ChildCompletableAction>
        ) : Started(config, actions)
    }

    /**
     * These navigation states carry only the id each target needs, and the reducer ignores them.
     */
    sealed class Navigate : ChildrenListState() {
        object NavigateToViewCardOrderStatus : Navigate()
        data class NavigateToCardManagementHub(val childId: Int) : Navigate()
        data class NavigateToActivateCard(val cardId: String) : Navigate()
    }

    object Navigated : ChildrenListState()

    /**
     * Carries the full updated action list, not just the changed item.
     */
    data class ActionMarkedCompleted(val actions: List<ChildCompletableAction>) : ChildrenListState()

    object Noop : ChildrenListState()
}
