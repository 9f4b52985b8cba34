/*
 * Shows the active parent's children who have an ELO invest-profile user action, and handles taps
 * on a child, marking that action complete, and opening a dialog for a child. handleUserAction
 * routes each action to a private method. loadChildren and showDialog run the same fetch: they
 * filter the children's profile user actions down to CREATE_INVEST_PROFILE_ELO and match each one
 * to a child by the id parsed from its resourceId. loadChildren then writes the result into state,
 * while showDialog emits a dialog side effect. Every subscription is added to the composite
 * disposable, and errors go to emitError.
 */
package me.greenlight.invest.elo.investingForKids

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.dependencies.ChildCompletableAction
import me.greenlight.invest.dependencies.ChildrenListItem
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.dependencies.repository.UserActionFeaturesRepositoryInterface
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsSideEffect.ChildInvestRiskProfileStatusStarted
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsSideEffect.DialogDisplayed
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsSideEffect.NavigatedBack
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsUserAction.ClickOnChild
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsUserAction.CompleteUserAction
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsUserAction.LoadChildren
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsUserAction.ShowDialogForSelectedChild
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics

@ExcludeFromGeneratedCoverageReport
class EloInvestingForKidsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val familyManager: FamilyManagerInterface,
    private val userActionRepository: UserActionFeaturesRepositoryInterface,
    private val investRepository: InvestRepositoryInterface,
    private val analytics: Analytics,
) : MVIViewModel<EloInvestingForKidsUserAction, EloInvestingForKidsViewState, EloInvestingForKidsSideEffect>(
    EloInvestingForKidsViewState(null),
    schedulersProvider
) {

    /**
     * Each action type maps to one private method, and ClickOnChild passes its fields through
     * unchanged.
     */
    override fun handleUserAction(action: EloInvestingForKidsUserAction, currentState: EloInvestingForKidsViewState) {
        when (action) {
            is LoadChildren -> loadChildren()
            is ClickOnChild ->
                startChildRiskProfile(
                    childId = action.childId,
                    parentNextRegStep = action.parentNextRegStep,
                    childrenList = action.childrenList
                )
            is CompleteUserAction -> setActionAsCompleted(action)
            is ShowDialogForSelectedChild -> showDialog(action.position)
        }
    }

    /**
     * The position indexes the list rebuilt here, not the list held in state. That list holds only
     * children with a matching ELO profile, in the parent's child order, so it can be shorter than
     * the parent's children.
     */
    private fun showDialog(position: Int) {
        // With no active parent or no children, an empty id list is requested, and the filter then
        // yields no profiles.
        val singleProfile = userActionRepository.getProfileUserActions(familyManager.activeParent?.children?.map { it.id } ?: emptyList())
            .flatMap {
                // The flatMap into Single.just only filters the emitted list, so it works as a map
                // that keeps the ELO invest-profile actions.
                Single.just(it.filter { profile -> profile.name == UserActionProfileType.CREATE_INVEST_PROFILE_ELO })
            }
            .observeOn(schedulersProvider.main())

        (singleProfile.subscribe({ profiles ->
            val childrenList = mutableListOf<ChildrenListItem>()
            // Children without a matching profile are skipped. When several profiles match, find
            // takes the first one, and its COMPLETE status becomes the item's completion flag.
            familyManager.activeParent?.children?.forEach { child ->
                profiles.find { profile -> extractChildId(profile.resourceId) == child.id }?.let { correspondingProfile ->
                    childrenList.add(
                        ChildrenListItem(
                            child.id,
                            child.firstName ?: "",
                            child.contactPhotoUri,
                            correspondingProfile.status == UserActionStatus.COMPLETE
                        )
                    )
                }
            }
            // Example: children A (id 7) and B (id 9), where only B has a profile, give the list
            // [B]. Position 0 then picks B's profile, B's name and the list for the dialog.
            profiles.firstOrNull { profile -> extractChildId(profile.resourceId) == childrenList[position].childId }?.let {
                emitSideEffect(
                    DialogDisplayed(
                        it,
                        childrenList[position].name,
                        childrenList
                    )
                )
            }
        }, {
            emitError(it)
        })).addToCompositeDisposable()
    }

    private fun setActionAsCompleted(action: CompleteUserAction) {
        // The repository is asked to mark the tapped user action, keyed by its resourceId, as
        // COMPLETE.
        val singleCompleteAction = userActionRepository.updateUserAction(
            action.userAction.resourceId,
            UserActionRequest(UserActionStatus.COMPLETE, false)
        ).observeOn(schedulersProvider.main())
        (singleCompleteAction.subscribe({
            // The analytics event is logged only after the update succeeds, tagged with the tile
            // name derived from the action's profile type.
            analytics.logEvent(
                "ELO Tile Completed",
                mapOf(
                    "type" to UserActionProfileType.getEloTileName(action.userAction.name)
                )
            )
            // The check uses the list carried by the action, taken before this completion. If
            // exactly one item was incomplete, it was the one just finished, so the screen
            // navigates back; for example, [complete, incomplete] gives 1. Two or more incomplete
            // items, or a null list, trigger a reload instead.
            if (action.childrenList?.filter { child -> !child.isComplete }?.size == 1) emitSideEffect(
                NavigatedBack
            ) else loadChildren()
        }, {
            emitError(it)
        })).addToCompositeDisposable()
    }

    private fun loadChildren() {
        // The fetch matches showDialog's, but the finished list replaces childrenList in the view
        // state.
        val singleProfile = userActionRepository.getProfileUserActions(familyManager.activeParent?.children?.map { it.id } ?: emptyList())
            .flatMap {
                Single.just(it.filter { profile -> profile.name == UserActionProfileType.CREATE_INVEST_PROFILE_ELO })
            }
            .observeOn(schedulersProvider.main())

        (singleProfile.subscribe({ profiles ->
            val childrenList = mutableListOf<ChildrenListItem>()
            familyManager.activeParent?.children?.forEach { child ->
                profiles.find { profile -> extractChildId(profile.resourceId) == child.id }?.let { correspondingProfile ->
                    childrenList.add(
                        ChildrenListItem(
                            child.id,
                            child.firstName ?: "",
                            child.contactPhotoUri,
                            correspondingProfile.status == UserActionStatus.COMPLETE
                        )
                    )
                }
            }
            // On success the state is always replaced, with an empty list when no profiles match.
            updateState {
                copy(
                    childrenList = childrenList
                )
            }
        }, {
            emitError(it)
        })).addToCompositeDisposable()
    }

    // Returns -1 when the resource id does not end in a numeric child id.
    private fun extractChildId(resourceId: String): Int {
        // The "<type value>::" prefix is removed wherever it appears, and the rest is parsed. For
        // example, "<value>::42" gives 42. A remainder that is not numeric gives -1, which matches
        // no child.
        return try {
            resourceId.replace("${UserActionProfileType.CREATE_INVEST_PROFILE_ELO.value}::", "").toInt()
        } catch (e: NumberFormatException) {
            -1
        }
    }
    /**
     * A child id not found among the active parent's children, or no active parent at all, makes
     * the tap do nothing.
     */
    private fun startChildRiskProfile(childId: Int, parentNextRegStep: String, childrenList: List<ChildCompletableAction>) {
        familyManager.activeParent?.children?.firstOrNull { it.id == childId }?.let {
            startInvestRiskProfileStatus(childId, parentNextRegStep, childrenList)
        }
    }

    private fun startInvestRiskProfileStatus(childId: Int, parentNextRegStep: String, childrenList: List<ChildCompletableAction>) {
        // This is true when at least NUMBER_OF_CHILD items are incomplete, counted before this
        // child's flow. For example, three items with two incomplete gives true, and with one
        // incomplete gives false.
        val shouldReturnToSelectChild = childrenList.count { child -> !child.isComplete } >= NUMBER_OF_CHILD

        // Profile status and onboarding status are requested together. A failure in either source
        // arrives as SafeZipResult.Error rather than through the error callback.
        val singleZip = safeZip(
            investRepository.profileStatus(childId),
            investRepository.onboardingStatus(childId),
        )
        (
            singleZip.subscribe({
                // The error branch and the error callback both end in emitError, so failures are
                // reported the same way.
                when (it) {
                    is SafeZipResult.Error -> emitError(it.throwable)
                    is SafeZipResult.Success -> {
                        // The side effect carries the profile status, whether risk and compliance
                        // are still incomplete per onboarding status, the return flag and the
                        // child id.
                        emitSideEffect(
                            ChildInvestRiskProfileStatusStarted(
                                it.source1Result,
                                parentNextRegStep,
                                it.source2Result.hasNotCompletedRiskAndCompliance(),
                                shouldReturnToSelectChild,
                                childId
                            )
                        )
                    }
                }
            },
            {
                emitError(it)
            })
        ).addToCompositeDisposable()
    }

    companion object {
        /**
         * This is the incomplete-child count at or above which the flow returns to child
         * selection.
         */
        private const val NUMBER_OF_CHILD = 2
    }
}
