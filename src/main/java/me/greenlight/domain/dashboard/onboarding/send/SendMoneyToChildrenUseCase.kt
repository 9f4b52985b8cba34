/*
 * Turns onboarding actions for sending money to children into streams of screen states.
 * LoadChildren asks the repository for the profile user actions of the active parent's children
 * and keeps only the send-money-to-kid actions. It then matches each action to a child by the id
 * parsed from its resourceId and emits ChildrenLoaded, or Finish when every listed child is
 * completed. ClickOnChild logs an analytics event, makes the tapped child the active child in
 * FamilyManager, and emits SendMoneyToChild or Error.
 */
package me.greenlight.domain.dashboard.onboarding.send

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.useraction.ChildrenListItem

class SendMoneyToChildrenUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val familyManager: FamilyManager,
    val analytics: Analytics,
    val userActionFeaturesRepository: UserActionFeaturesRepository
) : UseCase<SendMoneyToChildrenAction, SendMoneyToChildrenState> {

    /**
     * Noop and Navigated are echoed back as single-item streams. LoadChildren output goes through
     * checkCompletedActions, so a fully completed list becomes Finish.
     */
    override fun perform(action: SendMoneyToChildrenAction): Flowable<out SendMoneyToChildrenState> = when (action) {
        is SendMoneyToChildrenAction.Noop -> Flowable.just(SendMoneyToChildrenState.Noop)
        is SendMoneyToChildrenAction.LoadChildren -> checkCompletedActions(loadChildren())

        is SendMoneyToChildrenAction.ClickOnChild -> onClickChild(action.childId)

        is SendMoneyToChildrenAction.Navigated -> Flowable.just(SendMoneyToChildrenState.Navigated)
    }

    private fun onClickChild(childId: Int): Flowable<out SendMoneyToChildrenState> {
        // The tap is logged before the child lookup, so it is recorded even when the id matches no
        // child and Error follows.
        logSendMoneyToChildTapped()
        return sendMoneyToChild(childId)

    }

    private fun logSendMoneyToChildTapped() {
        analytics.logEvent(
            SegmentEvent.NOTIFICATION_TAPPED.event, mapOf(
                SegmentKeys.SOURCE.value to "profile",
                SegmentKeys.TYPE.value to "Send Money",
                SegmentKeys.TAB_SELECTED_FROM.value to "child list"
            )
        )

    }

    /**
     * The child ids are collected now, but the parent's children are read again when the
     * repository result arrives. Only children with a matching action appear, in the parent's
     * order.
     */
    private fun loadChildren(): Flowable<out SendMoneyToChildrenState> {
        val ids = mutableListOf<Int>()
        familyManager.activeParent.children.forEach {
            ids += it.id
        }
        return this.userActionFeaturesRepository.getProfileUserActions(ids)
            .flatMap {
                // Only send-money-to-kid actions are kept; other profile action types returned for
                // the same ids are dropped.
                Single.just(it.filter { it.name == UserActionProfileType.SEND_MONEY_TO_KID_PROFILE })
            }
            .toFlowable()
            .map { userActionList ->
                val children = mutableListOf<ChildrenListItem>()
                familyManager.activeParent.children.forEach { child ->
                    val userAction = userActionList.firstOrNull { extractChildId(it.resourceId) == child.id }
                    // If several actions match a child, the first one wins. A child with no action
                    // is left out rather than shown as incomplete.
                    if (userAction != null) {
                        children.add(
                            ChildrenListItem(
                                child.id,
                                child.firstName,
                                child.imageUrl,
                                userAction.status == UserActionStatus.COMPLETE
                            )
                        )
                    }
                }
                SendMoneyToChildrenState.ChildrenLoaded(children)
            }
    }

    // Resource ids have the form "<profile type>::<child id>"; returns -1 when no id can be parsed.
    private fun extractChildId(resourceId: String): Int {
        var id = -1
        try {
            id = resourceId.replace(
                UserActionProfileType.SEND_MONEY_TO_KID_PROFILE.value + "::",
                ""
            ).toInt()
        } catch (e: NumberFormatException) {
        }
        return id
    }

    /**
     * Example: two children that are both completed give Finish, while one incomplete child lets
     * ChildrenLoaded pass through. An empty list also counts as all completed, since 0 equals 0.
     */
    private fun checkCompletedActions(flowable: Flowable<out SendMoneyToChildrenState>): Flowable<out SendMoneyToChildrenState> {
        return flowable.map { state ->
            if (state is SendMoneyToChildrenState.ChildrenLoaded && state.children.filter {
                    it.isCompleted
                }.size == state.children.size) {
                SendMoneyToChildrenState.Finish
            } else {
                state
            }
        }
    }

    private fun sendMoneyToChild(childId: Int): Flowable<out SendMoneyToChildrenState> {
        val response = familyManager.activeParent.children.firstOrNull {
            it.id == childId
        }

        // The active child is set as soon as this method runs, not when the returned Flowable is
        // subscribed. An unknown id leaves the active child unchanged.
        response?.let {
            familyManager.activeChild.setActiveChild(it)
        }
        return Flowable.just(
            if (response != null) {
                SendMoneyToChildrenState.SendMoneyToChild(childId)
            } else {
                SendMoneyToChildrenState.Error
            }
        )
    }


}
