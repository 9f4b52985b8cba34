/*
 * Drives a parent's learning dashboard by turning user actions into state updates, analytics
 * events and side effects. The init block starts one long-lived collection of the repository's
 * summary dashboard flow; each Success is mapped into state by mapToState, and failures set ERROR.
 * Actions that need fresh data (initialize, child switch, subject pick, refresh) set a loading
 * view state and then call getLearnUserIdProfile, which only triggers a repository request and
 * does not read its result. State keeps the children list, the active child index and a fly-up
 * tracker list that holds one entry per child at the same index.
 */
package me.greenlight.learn.ui.dashboard

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.graphql.SummaryDashboardQuery.Data
import me.greenlight.learn.data.graphql.fragment.ProfileSummary
import me.greenlight.learn.data.graphql.type.ProfileState
import me.greenlight.learn.data.model.FetchState.Failure
import me.greenlight.learn.data.model.FetchState.Loading
import me.greenlight.learn.data.model.FetchState.Success
import me.greenlight.learn.data.model.LearnDashboardFlyUpState
import me.greenlight.learn.data.model.LearnDashboardFlyUpState.HIDE_FROM_USER
import me.greenlight.learn.data.repository.SummaryDashboardRepository
import me.greenlight.learn.extensions.toCoreGender
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.ChildIndexClick
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.Initialize
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.OnContactSupport
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.OnInviteClick
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.OnInviteFlyUpShown
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.OnLessonClick
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.OnRefresh
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.OnSubjectClick
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.OnTabReselected
import me.greenlight.learn.ui.dashboard.LearnDashboardAction.OnTrialClick
import me.greenlight.learn.ui.dashboard.LearnDashboardSideEffect.ContactCustomerSupport
import me.greenlight.learn.ui.dashboard.LearnDashboardSideEffect.InviteChild
import me.greenlight.learn.ui.dashboard.LearnDashboardSideEffect.Route
import me.greenlight.learn.ui.dashboard.LearnDashboardViewState.ERROR
import me.greenlight.learn.ui.dashboard.LearnDashboardViewState.LOADING
import me.greenlight.learn.ui.dashboard.LearnDashboardViewState.PARTIAL_LOADING
import me.greenlight.learn.ui.dashboard.LearnDashboardViewState.SUCCESS
import me.greenlight.learn.ui.dashboard.errors.EmptyUserListException
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.Approver
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.isApprover
import me.greenlight.platform.foundation.identity.isParent

class LearnDashboardViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val summaryRepo: SummaryDashboardRepository,
    private val identityProvider: IdentityProvider,
    private val routerHelper: RouterHelper
) : MVIViewModel<LearnDashboardAction, LearnDashboardState,
        LearnDashboardSideEffect>(
    LearnDashboardState.INITIAL_STATE, schedulersProvider
) {

    /**
     * Collection runs for the lifetime of viewModelScope. An exception that reaches catch ends the
     * flow, so no later results are collected after that error.
     */
    init {
        viewModelScope.launch {
            summaryRepo.getSummaryDashboard()
                .catch {
                    updateState { copy(viewState = ERROR) }
                }
                .collect {
                    // Loading emissions leave state alone because each action has already set
                    // LOADING or PARTIAL_LOADING before it requests data.
                    when (it) {
                        is Success -> mapToState(it.data)
                        is Failure -> updateState {
                            copy(viewState = ERROR)
                        }
                        is Loading -> { }
                    }
                }
        }
    }

    override fun handleUserAction(
        action: LearnDashboardAction,
        currentState: LearnDashboardState
    ) {
        // Every branch receives the same currentState snapshot; helpers read children and indexes
        // from it rather than from later updates.
        when (action) {
            is Initialize -> onInitialize(action, currentState)
            is OnInviteClick -> onInviteClick()
            is OnTrialClick -> onTrialClick(currentState)
            is ChildIndexClick -> onChildIndexClick(action.index, currentState)
            is OnSubjectClick -> onSubjectClick(action, currentState)
            is OnLessonClick -> onLessonClick(action, currentState)
            is OnInviteFlyUpShown -> onInviteFlyUpShown()
            is OnRefresh -> onRefresh(currentState)
            is OnContactSupport -> emitSideEffect(ContactCustomerSupport)
            is OnTabReselected -> onReselected(currentState)
        }
    }

    private fun onInitialize(
        action: Initialize,
        currentState: LearnDashboardState
    ) {
        analytics.logEvent(LearnEvents.PARENT_LEARN_DASHBOARD_VIEWED.event)
        // Work happens only while no children are loaded, so a repeated Initialize does not reset
        // the selection or fetch again.
        if (currentState.children.isEmpty()) {
            val children = getChildrenFrom(identityProvider.provideIdentity())
            // indexOfFirst gives -1 when childId is absent, and max turns that into 0. For
            // example, childId 42 with children [7, 9] selects index 0.
            val index = max(children.indexOfFirst { it.id == action.childId }, 0)
            // The tracker is built before the emptiness check, but it is stored only when children
            // exist.
            val flyUpTracker = mapFlyUpTrackerToChildren(action, children)
            if (children.isNotEmpty()) {
                updateState {
                    copy(
                        viewState = LOADING,
                        children = children,
                        activeChildIndex = index,
                        childName = children[index].firstName,
                        firstTimeFlyUpTracker = flyUpTracker
                    )
                }
                getLearnUserIdProfile(children[index].id)
            } else {
                // Identities with no children end here, and state stays at its initial values.
                emitError(EmptyUserListException())
            }
        }

    }

    private fun onChildIndexClick(
        selectedChildIndex: Int,
        currentState: LearnDashboardState
    ) {
        // Tapping the active child reloads only when the view is not SUCCESS. For example, tapping
        // child 1 while child 1 shows ERROR retries the fetch.
        if (selectedChildIndex != currentState.activeChildIndex ||
            currentState.viewState != SUCCESS
        ) {
            // Per-child data is cleared so the previous child's level, subjects and lessons are
            // not kept while the new child loads. selectedChildIndex must be a valid index into
            // children, because nothing here checks its bounds.
            updateState {
                copy(
                    viewState = LOADING,
                    activeChildIndex = selectedChildIndex,
                    childName = children[selectedChildIndex].firstName,
                    isLearnProfileStateCreated = null,
                    childLevel = 0,
                    childCompletedLessonCount = 0,
                    selectedSubjectId = null,
                    subjectList = emptyList(),
                    completedLessons = emptyList(),
                    availableLessons = emptyList(),
                )
            }
            // The children list is not changed by the update above, so currentState gives the same
            // child as the new active index.
            val activeChild = currentState.children[selectedChildIndex]
            getLearnUserIdProfile(activeChild.id)
        }

    }

    private fun onSubjectClick(
        action: OnSubjectClick, currentState: LearnDashboardState
    ) {
        // Unlike a child switch, subjects and lessons stay in state; only the view state and the
        // chosen subject id change.
        updateState {
            copy(
                viewState = PARTIAL_LOADING,
                selectedSubjectId = action.subject.id
            )
        }
        analytics.logEvent(
            LearnEvents.TOPIC_TAPPED.event,
            mapOf(
                LearnEventsProperties.NAME.value to action.subject.name
            )
        )

        val activeChild = currentState.children[currentState.activeChildIndex]
        val subjectId = action.subject.id
        getLearnUserIdProfile(activeChild.id, subjectId)
    }

    /**
     * subjectId is passed straight to the repository and is null unless a subject was chosen or
     * kept from state.
     */
    private fun getLearnUserIdProfile(childId: Int, subjectId: String? = null) {
        // The result reaches the state through the summary dashboard flow collected in init
        viewModelScope.launch {
            summaryRepo.getDashboardSummary(childId, subjectId)
        }
    }

    /**
     * The result fully replaces the profile-related fields. A null profile gives
     * isLearnProfileStateCreated null, level 0 and count 0, and selectedSubjectId takes whatever
     * the response holds, even null.
     */
    @SuppressLint("VisibleForTests")
    fun mapToState(result: Data) {
        val profile = result.learnProfile?.profileSummary

        val completedLessons = getCompletedLessonsFrom(result.learnProfile)
        val allLessons = getAllLessonsFrom(result)

        updateState {
            copy(
                viewState = SUCCESS,
                firstTimeFlyUpTracker = updateInviteFlyUpTracker(profile, this),
                isLearnProfileStateCreated = profile?.let { it.state == ProfileState.CREATED },
                childLevel = profile?.level ?: 0,
                childCompletedLessonCount = profile?.completedLessonCount ?: 0,
                selectedSubjectId = result.lessonsHome?.selectedSubject?.id,
                subjectList = result.lessonsHome?.subjects?.mapNotNull { item ->
                    item?.summarySubject
                } ?: emptyList(),
                completedLessons = completedLessons,
                availableLessons = allLessons,
            )
        }
    }

    /**
     * Only items that resolve to a lesson-completed event with nested lesson data are kept; all
     * others are dropped.
     */
    private fun getCompletedLessonsFrom(learnProfile: SummaryDashboardQuery.LearnProfile?) =
        learnProfile?.completedLessons?.mapNotNull { item ->
            item.onLessonCompletedEvent?.lessonWithCompletion?.lessonWithCompletion
        } ?: emptyList()

    private fun getAllLessonsFrom(result: Data) =
        result.lessonsHome?.themeLessons?.filter {
            // Themes with a null or empty lessons list are removed so that only themes with
            // content reach state.
            !it.lessons.isNullOrEmpty()
        } ?: emptyList()

    private fun onLessonClick(
        action: OnLessonClick, currentState: LearnDashboardState
    ) {
        analytics.logEvent(
            LearnEvents.LESSON_OPENED.event,
            mapOf(
                LearnEventsProperties.LESSON_NAME.value to action.lesson.lesson.title,
                LearnEventsProperties.STATE.value to
                        if (action.lesson.completion == null) LearnEventsValues.INCOMPLETE.value
                        else LearnEventsValues.COMPLETE.value
            )
        )

        // The active child's id, name, gender and image go to the router, and the URI it builds is
        // emitted as a Route side effect.
        val activeChild = currentState.children[currentState.activeChildIndex]
        val uri = routerHelper.toLessonSummary(
            action.lesson, activeChild.gender, activeChild.id,
            activeChild.firstName, activeChild.imageUrl
        )
        emitSideEffect(Route(uri))
    }

    private fun onInviteClick() {
        analytics.logEvent(LearnEvents.INVITE_CHILD_TAPPED.event)
        emitSideEffect(InviteChild)
    }

    private fun onTrialClick(currentState: LearnDashboardState) {
        analytics.logEvent(LearnEvents.TRY_OUT_TAPPED.event)
        // Both checks are needed before indexing; if either fails, an EmptyUserListException is
        // emitted instead of a trial side effect.
        if (currentState.children.isNotEmpty() &&
            currentState.activeChildIndex >= 0) {
            val selectedUser = currentState.children[currentState.activeChildIndex]
            emitSideEffect(LearnDashboardSideEffect.OnTrialClick(selectedUser))
        } else {
            emitError(EmptyUserListException())
        }
    }

    /**
     * Refresh keeps the currently selected subject, so the same subject is requested again for the
     * active child.
     */
    private fun onRefresh(currentState: LearnDashboardState) {
        if (currentState.children.isNotEmpty() &&
            currentState.activeChildIndex >= 0) {
            val activeChild = currentState.children[currentState.activeChildIndex]
            getLearnUserIdProfile(
                activeChild.id, currentState.selectedSubjectId
            )
        } else {
            emitError(EmptyUserListException())
        }
    }

    /**
     * Only a NO_DATA entry for the active child is decided; SHOW_TO_USER and HIDE_FROM_USER
     * entries are returned as they are. For example, [NO_DATA, HIDE_FROM_USER] with active index 0
     * and a CREATED profile becomes [SHOW_TO_USER, HIDE_FROM_USER], and a null profile makes entry
     * 0 HIDE_FROM_USER. activeChildIndex must be within the tracker, which has the same size as
     * children.
     */
    private fun updateInviteFlyUpTracker(
        profile: ProfileSummary?, state: LearnDashboardState
    ): List<LearnDashboardFlyUpState> {
        val flyUpTracker = state.firstTimeFlyUpTracker.toMutableList()
        val activeChildIndex = state.activeChildIndex
        when (flyUpTracker[activeChildIndex]) {
            LearnDashboardFlyUpState.NO_DATA -> {
                flyUpTracker[activeChildIndex] = if (profile?.let {
                        it.state == ProfileState.CREATED
                    } == true) {
                    LearnDashboardFlyUpState.SHOW_TO_USER
                } else {
                    LearnDashboardFlyUpState.HIDE_FROM_USER
                }
            }
            else -> Unit
        }
        return flyUpTracker
    }

    /**
     * Marking the active child HIDE_FROM_USER means later calls to mapToState leave this entry
     * unchanged, so the fly-up is not set to show again for that child.
     */
    private fun onInviteFlyUpShown() {
        updateState {
            copy(
                firstTimeFlyUpTracker = firstTimeFlyUpTracker
                    .toMutableList().apply {
                        set(activeChildIndex, HIDE_FROM_USER)
                    }
            )
        }
    }

    /**
     * Only parent and approver identities supply children; any other identity gives an empty list.
     * Gender is converted only when present and stays null otherwise.
     */
    private fun getChildrenFrom(identity: Identity): List<LearnUserSummary> {
        val children = when {
            identity.isParent() -> (identity as Parent).children
            identity.isApprover() -> (identity as Approver).children
            else -> listOf()
        }

        return children.map {
            LearnUserSummary(it.id, it.firstName, it.imageUrl, it.gender?.toCoreGender())
        }
    }

    /**
     * Reselecting the tab goes back to the first child, and nothing happens when index 0 is
     * already active.
     */
    private fun onReselected(currentState: LearnDashboardState) {
        if (currentState.activeChildIndex > 0) {
           onChildIndexClick(
                selectedChildIndex = 0,
                currentState = currentState
            )
        }
    }

    private fun mapFlyUpTrackerToChildren(
        action: Initialize,
        children: List<LearnUserSummary>
    ): List<LearnDashboardFlyUpState> {
        // A saved tracker is reused only when it matches the children count. For example, 2 saved
        // entries for 3 children are replaced by three NO_DATA entries, so every later index into
        // the tracker stays within bounds.
        var flyUpTracker = action.flyUpTracker
        if (flyUpTracker.isEmpty() || flyUpTracker.size != children.size) {
            flyUpTracker = children.map {
                LearnDashboardFlyUpState.NO_DATA
            }
        }
        return flyUpTracker
    }
}
