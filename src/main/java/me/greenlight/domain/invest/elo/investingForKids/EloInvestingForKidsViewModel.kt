/*
 * Turns user actions from the investing-for-kids screen into view-state updates and one-shot side
 * effects. Loading children and showing the dialog both fetch profile user actions for the active
 * parent's children, keep only CREATE_INVEST_PROFILE_ELO actions, and pair each action with a
 * child by parsing the child id from its resource id. Completing an action updates it through the
 * repository, logs an analytics event, then navigates back or reloads the list. Clicking a child
 * makes it the active child and zips its profile and onboarding status into a start side effect.
 * Every subscription is added to the composite disposable.
 */
package me.greenlight.domain.invest.elo.investingForKids

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.useraction.ChildrenListItem
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

class EloInvestingForKidsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val userActionRepository: UserActionFeaturesRepository,
    private val investRepository: InvestRepository,
    private val analytics: Analytics
) : MVIViewModel<EloInvestingForKidsUserAction, EloInvestingForKidsViewState, EloInvestingForKidsSideEffect>(
    EloInvestingForKidsViewState(null),
    schedulersProvider
) {

    override fun handleUserAction(
        action: EloInvestingForKidsUserAction,
        currentState: EloInvestingForKidsViewState
    ) {
        // Only the action is consulted, not currentState, so each handler rebuilds what it needs
        // from FamilyManager and the repositories.
        when (action) {
            is EloInvestingForKidsUserAction.LoadChildren -> loadChildren()
            is EloInvestingForKidsUserAction.ClickOnChild -> startChildRiskProfile(
                action.childId,
                action.parentNextRegStep,
                action.childrenList
            )
            is EloInvestingForKidsUserAction.CompleteUserAction -> setActionAsCompleted(action)
            is EloInvestingForKidsUserAction.ShowDialogForSelectedChild -> showDialog(action.position)
        }
    }

    /**
     * position indexes the filtered list built below, not the parent's full children list: with
     * children [A, B, C] where only A and C have an ELO action, the list is [A, C] and position 1
     * selects C.
     */
    private fun showDialog(position: Int) {
        val childrenInfo = familyManager.activeParent.children.map { it.id }
        userActionRepository.getProfileUserActions(childrenInfo)
            .flatMap {
                // Wrapping the filtered list in Single.just acts as a plain map, so only ELO
                // profile-creation actions reach the subscriber.
                Single.just(it.filter {
                    it.name == UserActionProfileType.CREATE_INVEST_PROFILE_ELO
                })
            }
            .observeOn(schedulersProvider.main())
            .subscribe(
                { userActions ->

                    val childrenWithoutElo = arrayListOf<ChildrenListItem>()
                    // The list follows the order of activeParent.children, not the response order;
                    // children with no matching action are left out, and find takes the first
                    // action if several match one child.
                    familyManager.activeParent.children.forEach {
                        val userAction = userActions
                            .find { ua ->
                                extractChildId(ua.resourceId) == it.id
                            }
                        if (null != userAction)
                            childrenWithoutElo.add(
                                ChildrenListItem(
                                    it.id,
                                    it.firstName,
                                    it.imageUrl,
                                    isCompleted = userAction.status == UserActionStatus.COMPLETE
                                )
                            )
                    }

                    // The action is looked up again by the selected child's id; if none is found,
                    // no side effect is emitted and the user sees nothing.
                    val childUserAction: ProfileUserActionResponse? = userActions
                        .find{
                            extractChildId(it.resourceId) == childrenWithoutElo[position].childId
                        }

                    if (null != childUserAction)
                        emitSideEffect(
                            EloInvestingForKidsSideEffect.DialogDisplayed(
                                childUserAction,
                                childrenWithoutElo[position].name,
                                childrenWithoutElo
                            )
                        )
                }, { error -> emitError(error) }
            ).addToCompositeDisposable()
    }

    private fun setActionAsCompleted(userAction: EloInvestingForKidsUserAction.CompleteUserAction) {
        // Marks the tile's action COMPLETE (shouldAnimate = false).
        userActionRepository.updateUserAction(
            userAction.userAction.resourceId,
            UserActionRequest(
                UserActionStatus.COMPLETE,
                shouldAnimate = false
            )
        )
            .observeOn(schedulersProvider.main())
            .subscribe(
                { _ ->

                    analytics.logEvent(
                        SegmentEvent.ELO_TILE_COMPLETED.event,
                        mapOf(SegmentKeys.TYPE.value to
                                UserActionProfileType.getEloTileName(userAction.userAction.name))
                    )

                    // childrenList is the snapshot sent with the action, taken before this
                    // completion. Exactly one incomplete entry means the one just completed was
                    // the last, so the screen navigates back: [done, pending] gives a count of 1
                    // and NavigatedBack, while [pending, pending] gives 2 and a reload. A null
                    // list always reloads.
                    if (null != userAction.childrenList && userAction.childrenList.filter { !it.isComplete }.size == 1) {
                        emitSideEffect(EloInvestingForKidsSideEffect.NavigatedBack)
                    } else
                        loadChildren()

                },
                { error ->
                    emitError(error)
                }).addToCompositeDisposable()
    }

    private fun loadChildren() {
        val childrenInfo = familyManager.activeParent.children.map { it.id }
        // Same fetch, filter and child matching as showDialog; keep the two in step, or dialog
        // positions will stop matching the displayed list.
        userActionRepository.getProfileUserActions(childrenInfo)
            .flatMap {
                Single.just(it.filter {
                    it.name == UserActionProfileType.CREATE_INVEST_PROFILE_ELO
                })
            }
            .observeOn(schedulersProvider.main())
            .subscribe(
                { userActions ->
                    val childrenWithoutElo = arrayListOf<ChildrenListItem>()
                    familyManager.activeParent.children.forEach {
                        val userAction = userActions
                            .find { ua ->
                                extractChildId(ua.resourceId) == it.id
                            }
                        if (null != userAction)
                            childrenWithoutElo.add(
                                ChildrenListItem(
                                    it.id,
                                    it.firstName,
                                    it.imageUrl,
                                    isCompleted = userAction.status == UserActionStatus.COMPLETE
                                )
                            )
                    }
                    // Replaces the whole children list in state rather than merging it with the
                    // old one.
                    updateState {
                        copy(
                            childrenList = childrenWithoutElo
                        )
                    }
                }, { error ->
                    emitError(error)
                }).addToCompositeDisposable()
    }

    // Resource ids have the form "<profile type>::<child id>"; -1 when no id can be parsed.
    private fun extractChildId(resourceId: String): Int {
        // replace removes every occurrence of "<value>::", so a resource id of that form with
        // suffix 42 yields 42. Any other leftover text fails toInt and gives -1, which matches no
        // child unless a child's id is -1.
        return try {
            resourceId.replace("${UserActionProfileType.CREATE_INVEST_PROFILE_ELO.value}::", "").toInt()
        } catch (exception: NumberFormatException) {
            -1
        }
    }

    private fun startChildRiskProfile(
        childId: Int,
        nextStep: String,
        childrenList: List<ChildCompletableAction>
    ) {
        // If childId is not among the active parent's children, neither the active child nor the
        // status fetch happens, and no error is emitted.
        val selectedChild = familyManager.activeParent.children.find { it.id == childId }
        if (selectedChild != null) {
            // The child is made active before its statuses are fetched, so it is already active
            // when the start side effect is handled.
            familyManager.activeChild.setActiveChild(selectedChild)
        }
        if (selectedChild != null)
            startInvestRiskProfileStatus(childId, nextStep, childrenList)
    }

    private fun startInvestRiskProfileStatus(
        childId: Int,
        nextStep: String,
        childrenList: List<ChildCompletableAction>
    ) {
        // True when at least NUMBER_OF_CHILD entries are still incomplete. With three children and
        // one complete, two are incomplete, giving true; with one incomplete it is false, since no
        // other child is left to pick.
        val shouldReturnToSelectChild = childrenList.count { it.isComplete.not() } >= NUMBER_OF_CHILD.toByte()

        // safeZip yields a single result: Error carries the throwable, and Success carries both
        // outputs. The profile status is passed through unchanged, while the onboarding status is
        // reduced to whether risk and compliance remain unfinished.
        safeZip(
            investRepository.profileStatus(childId),
            investRepository.onboardingStatus(childId),
        ).subscribe(
            {
                when(it) {
                    is SafeZipResult.Error -> emitError(it.throwable)
                    is SafeZipResult.Success -> emitSideEffect(
                        EloInvestingForKidsSideEffect.ChildInvestRiskProfileStatusStarted(
                            it.source1Result,
                            nextStep,
                            it.source2Result.hasNotCompletedRiskAndCompliance(),
                            shouldReturnToSelectChild
                        )
                    )
                }
            }, { emitError(it) }
        ).addToCompositeDisposable()
    }

    companion object {
        /**
         * Threshold of incomplete children at or above which the flow returns to child selection.
         */
        private const val NUMBER_OF_CHILD = 2
    }
}
