/*
 * Turns each children-list action into a Flowable of screen states for the legacy use-case
 * pipeline. Start chooses a page title and subtitle by mode and logs a screen-viewed analytics
 * event. ClickChild finds the clicked child among the active parent's children, makes it the
 * active child and emits a navigation state. MarkActionComplete flags the matching actions as
 * complete. State shared across calls lives in familyManager, whose active child is changed before
 * any navigation state is emitted.
 */
package me.greenlight.useraction

import io.reactivex.Flowable
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.useraction.model.ChildrenListMode
import me.greenlight.useraction.model.ChildrenListPageConfig
import me.greenlight.useraction.model.completableaction.ChildCompletableAction
import javax.inject.Inject

class ChildrenListUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val resourceProvider: ResourceProvider,
    val familyManager: FamilyManager,
    val analytics: Analytics,
) : UseCase<ChildrenListAction, ChildrenListState> {

    /**
     * Navigated and Noop need no work, so they come back as the matching state. Every branch emits
     * exactly one state.
     */
    override fun perform(action: ChildrenListAction): Flowable<out ChildrenListState> {
        return when (action) {
            is ChildrenListAction.Start -> startByMode(action)
            is ChildrenListAction.ClickChild -> navigateToResolveAction(action)
            is ChildrenListAction.MarkActionComplete -> markActionComplete(action)
            is ChildrenListAction.Navigated -> Flowable.just(ChildrenListState.Navigated)
            is ChildrenListAction.Noop -> Flowable.just(ChildrenListState.Noop)
        }
    }

    /**
     * Each mode logs its own analytics source tag and builds its page config from its own pair of
     * string resources.
     */
    private fun startByMode(action: ChildrenListAction.Start): Flowable<out ChildrenListState.Started> {
        return when (action.mode) {
            ChildrenListMode.COMPLETE_ACTIVATE_CARD -> startActivateCardMode(action.actions)
            ChildrenListMode.VIEW_CARD_ORDER_STATUS -> startViewCardOrderStatusMode(action.actions)
            ChildrenListMode.VIEW_CARD_MANAGEMENT_HUB -> startViewCardManagementHubMode(action.actions)
        }
    }

    /**
     * The screen view is logged before the page is built, so the event is sent when perform is
     * called, not when the returned Flowable is subscribed.
     */
    private fun startActivateCardMode(actions: ArrayList<ChildCompletableAction>): Flowable<out ChildrenListState.Started> {
        logScreenViewedEvent("card_activation")
        val pageConfig = ChildrenListPageConfig(
            pageTitle = resourceProvider.getString(R.string.user_action_activate_card_title),
            pageSubtitle = resourceProvider.getString(R.string.user_action_activate_card_children_list_subtitle)
        )

        return Flowable.just(ChildrenListState.Started.ActivateCardModeStarted(pageConfig, actions))
    }

    private fun startViewCardOrderStatusMode(actions: ArrayList<ChildCompletableAction>): Flowable<out ChildrenListState.Started> {
        logScreenViewedEvent("card_tracker")
        val pageConfig = ChildrenListPageConfig(
            pageTitle = resourceProvider.getString(R.string.user_action_child_list_view_card_status_title),
            pageSubtitle = resourceProvider.getString(R.string.user_action_child_list_view_card_status_subtitle)
        )

        return Flowable.just(ChildrenListState.Started.ActivateCardModeStarted(pageConfig, actions))
    }

    private fun startViewCardManagementHubMode(actions: ArrayList<ChildCompletableAction>): Flowable<out ChildrenListState.Started> {
        logScreenViewedEvent("view_digital_card")
        val pageConfig = ChildrenListPageConfig(
            pageTitle = resourceProvider.getString(R.string.user_action_child_list_view_digital_card_title),
            pageSubtitle = resourceProvider.getString(R.string.user_action_child_list_view_digital_card_subtitle)
        )

        return Flowable.just(ChildrenListState.Started.ActivateCardModeStarted(pageConfig, actions))
    }

    /**
     * For card activation the child is also looked up here, because the card id has to be read
     * from the active child after it is switched. The other modes need only the child id.
     */
    private fun navigateToResolveAction(action: ChildrenListAction.ClickChild): Flowable<out ChildrenListState> {
        return when (action.mode) {
            ChildrenListMode.COMPLETE_ACTIVATE_CARD -> {
                familyManager.activeParent.children
                    .firstOrNull { it.id == action.childCompletableAction.childId }
                    ?.let { child ->
                        familyManager.activeChild.setActiveChild(child)
                        // This is read only after setActiveChild has run, so it is taken from
                        // activeChild once the clicked child is set.
                        val cardId = familyManager.activeChild.cardId
                        setActiveChildAndNavigateToDestination(
                            action.childCompletableAction.childId,
                            ChildrenListState.Navigate.NavigateToActivateCard(cardId.toString())
                        )
                    } ?: run {
                        // A click on an id that is not among the active parent's children is
                        // logged and answered with Noop, so no navigation happens.
                        GLLog.e("ChildrenListUseCase", "No child record found with matching ID. No action to perform.")
                        Flowable.just(ChildrenListState.Noop)
                    }
            }
            ChildrenListMode.VIEW_CARD_ORDER_STATUS -> {
                setActiveChildAndNavigateToDestination(
                    action.childCompletableAction.childId,
                    ChildrenListState.Navigate.NavigateToViewCardOrderStatus
                )
            }
            ChildrenListMode.VIEW_CARD_MANAGEMENT_HUB -> {
                setActiveChildAndNavigateToDestination(
                    action.childCompletableAction.childId,
                    ChildrenListState.Navigate.NavigateToCardManagementHub(action.childCompletableAction.childId)
                )
            }
        }
    }

    /**
     * The first child whose id matches is used. If none matches, this emits Noop silently and
     * leaves the active child unchanged, unlike the logged case above.
     */
    private fun setActiveChildAndNavigateToDestination(
        childId: Int,
        destination: ChildrenListState.Navigate
    ): Flowable<ChildrenListState> {
        return familyManager.activeParent.children
            .firstOrNull { it.id == childId }
            ?.let { child ->
                familyManager.activeChild.setActiveChild(child)
                Flowable.just(destination)
            } ?: Flowable.just(ChildrenListState.Noop)
    }

    private fun markActionComplete(action: ChildrenListAction.MarkActionComplete): Flowable<out ChildrenListState> {
        // The marking runs inside map, so the list changes only when the Flowable is subscribed.
        return Flowable.just(action.childId).map { childId ->
            val modifiedActions = action.actions

            // Every entry with the child id is flagged, not just the first. For example, childIds
            // [3, 5, 3] with childId 3 flag the first and third entries. An unknown id changes
            // nothing but still emits ActionMarkedCompleted.
            for (completableAction in modifiedActions) {
                if (completableAction.childId == childId) {
                    completableAction.isComplete = true
                }
            }

            ChildrenListState.ActionMarkedCompleted(
                actions = modifiedActions
            )
        }
    }

    /**
     * Every screen-view event uses the same segment event name and differs only in its single
     * source property.
     */
    private fun logScreenViewedEvent(source: String) {
        analytics.logEvent(SegmentEvent.MULTI_KID_SCREEN_VIEWED.event, mapOf("source" to source))
    }

}
