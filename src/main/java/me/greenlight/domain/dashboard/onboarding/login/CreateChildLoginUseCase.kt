/*
 * Maps screen actions to streams of states for the child-login setup flow. LoadChildren fetches
 * profile user actions for the active parent's children and keeps the create-login ones. It builds
 * one list item per matching child and action, and marks children with no matching action as
 * completed. When every item is completed, the result becomes Finish instead. ClickOnChild logs a
 * tap, makes the tapped child active and reads a feature toggle to pick the next screen, and
 * failures on either path surface as the Error state.
 */
package me.greenlight.domain.dashboard.onboarding.login

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.useraction.ChildrenListItem

class CreateChildLoginUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val familyManager: FamilyManager,
    val analytics: Analytics,
    val userActionFeaturesRepository: UserActionFeaturesRepository,
    private val featureToggleProvider: FeatureToggleProvider
) : UseCase<CreateChildLoginAction, CreateChildLoginState> {
    override fun perform(action: CreateChildLoginAction): Flowable<out CreateChildLoginState> {
        return when (action) {
            is CreateChildLoginAction.Navigated -> {
                Flowable.just(CreateChildLoginState.Navigated)
            }
            is CreateChildLoginAction.Noop -> {
                Flowable.just(CreateChildLoginState.Noop)
            }
            is CreateChildLoginAction.ClickOnChild -> {
                onClickChild(action.childId)
            }
            is CreateChildLoginAction.LoadChildren -> {
                val onFirstLoadChildren = loadChildren()
                // The Finish check runs after the load, so a ChildrenLoaded state only reaches the
                // view when at least one child is still not completed.
                checkCompletedActions(onFirstLoadChildren)
            }
        }
    }

    private fun onClickChild(childId: Int): Flowable<out CreateChildLoginState> {
        // The tap is logged before the toggle lookup, so it is recorded even when the child is not
        // found or the lookup fails.
        logCreateChildLoginTapped()
        return createChildLogin(childId)
    }

    private fun logCreateChildLoginTapped() {
        analytics.logEvent(
            SegmentEvent.NOTIFICATION_TAPPED.event,
            mapOf(
                SegmentKeys.SOURCE.value to "profile",
                SegmentKeys.TYPE.value to "Create Child Login",
                SegmentKeys.TAB_SELECTED_FROM.value to "child list"
            )
        )
    }

    private fun loadChildren(): Flowable<out CreateChildLoginState> {
        val childrenIds = familyManager.activeParent.children.map { it.id }
        val onFirstLoadChildren = userActionFeaturesRepository.getProfileUserActions(childrenIds)
            .flatMap {
                Single.just(it.filter { userAction ->
                    userAction.name == UserActionProfileType.CREATE_LOGIN_FOR_KID
                })
            }.toFlowable()
            .map<CreateChildLoginState> { userActionList ->
                val childrenData = mutableListOf<ChildrenListItem>()
                verifyUserActionStatus(familyManager.activeParent.children, userActionList, childrenData)
                CreateChildLoginState.ChildrenLoaded(childrenData)
            }
            .onErrorReturn { CreateChildLoginState.Error }
        return onFirstLoadChildren
    }

    private fun verifyUserActionStatus(
        activeChildren: List<ActiveChild>,
        userActionList: List<ProfileUserActionResponse>,
        childrenData: MutableList<ChildrenListItem>
    ) {
        val childrenWithUserAction = mutableListOf<ActiveChild>()
        // childrenWithUserAction is shared across children and collects every child matched so
        // far. Example: children 1 and 2 with one pending action for child 1 give item (1, not
        // completed), then item (2, completed), because child 2 had no action. A child matched by
        // two actions gets two items.
        activeChildren.forEach { activeChild ->
            userActionList.forEach { userAction ->
                addChildrenWithValidUserAction(
                    userAction,
                    activeChild,
                    childrenWithUserAction,
                    childrenData
                )
            }
            addRemainingChildrenAsCompleted(
                childrenWithUserAction,
                activeChild,
                childrenData
            )
        }
    }

    private fun addChildrenWithValidUserAction(
        userAction: ProfileUserActionResponse,
        activeChild: ActiveChild,
        childrenWithUserAction: MutableList<ActiveChild>,
        childrenData: MutableList<ChildrenListItem>
    ) {
        val childId = extractChildId(userAction.resourceId)
        // Only an action whose parsed id equals this child's id adds an item, and the item counts
        // as completed only when the action status is COMPLETE.
        if (childId == activeChild.id) {
            childrenWithUserAction.add(activeChild)
            childrenData.add(
                ChildrenListItem(
                    activeChild.id,
                    activeChild.firstName,
                    activeChild.imageUrl,
                    userAction.status == UserActionStatus.COMPLETE
                )
            )
        }
    }

    private fun addRemainingChildrenAsCompleted(
        childrenWithUserAction: List<ActiveChild>,
        activeChild: ActiveChild,
        childrenData: MutableList<ChildrenListItem>
    ) {
        // Children with no create-login action are treated as already done, so they never block
        // the Finish check.
        if (!childrenWithUserAction.contains(activeChild)) {
            childrenData.add(
                ChildrenListItem(
                    activeChild.id,
                    activeChild.firstName,
                    activeChild.imageUrl,
                    true
                )
            )
        }
    }

    // Returns -1 when the resource id does not hold a numeric child id
    private fun extractChildId(resourceId: String): Int {
        val prefix = "${UserActionProfileType.CREATE_LOGIN_FOR_KID.value}::"
        return try {
            // replace removes the prefix wherever it occurs, so the prefix followed by 42 gives
            // "42" and then 42. Any other leftover text makes toInt throw.
            val childId = resourceId.replace(prefix, "")
            childId.toInt()
        } catch (e: NumberFormatException) {
            -1
        }
    }

    private fun checkCompletedActions(onLoadChildren: Flowable<out CreateChildLoginState>) =
        onLoadChildren.map { state ->
            if (state is CreateChildLoginState.ChildrenLoaded) {
                val completedChildren = state.children.filter { it.isCompleted }
                // An empty children list also yields Finish, since 0 completed equals 0 total.
                // States other than ChildrenLoaded, such as Error, pass through unchanged.
                if (completedChildren.size == state.children.size) {
                    CreateChildLoginState.Finish
                } else state
            } else state
        }

    private fun createChildLogin(childId: Int): Flowable<out CreateChildLoginState> {
        val child = familyManager.activeParent.children.find { it.id == childId }
        // The active child is set only when the id belongs to the active parent. An unknown id
        // leaves it unchanged and later yields Error.
        child?.let { familyManager.activeChild.setActiveChild(it) }
        return featureToggleProvider.provide(GrowthFeatureToggleRegistrar.eloChildSetupCYOA)
            .wrapWithFlowable()
            .flatMap {
                // With the toggle on, a known child goes to the creation-options screen. With it
                // off, CreateChildLogin carries the id and the pronouns toggle value read at that
                // moment.
                if (it.isEnabled && child != null) {
                    Flowable.just(CreateChildLoginState.NavigateChildLoginCreationOptions(childId))
                } else if (child != null) {
                    Flowable.just(
                        CreateChildLoginState.CreateChildLogin(
                            childId,
                            featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns)
                        )
                    )
                } else Flowable.just(CreateChildLoginState.Error)
            }
            .onErrorReturn { CreateChildLoginState.Error }
    }
}
