/*
 * Builds the parent-visibility home screen as an ordered list of sections and reacts to the
 * parent's actions on it. In init it collects the repository's dashboard flow. Each success result
 * rebuilds the latest-challenges, subjects and lesson-catalog sections through updateState, and
 * failures go to emitError. ViewScreen seeds a child summary item and asks for data, and
 * SubjectSelected asks again with a subject id. getDashboardData ignores the call's return value,
 * so the sections change only from the flow collected in init. LessonSelected logs analytics and
 * emits a navigation side effect.
 */
package me.greenlight.learn.ui.parentvisibility.home

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import me.greenlight.learn.data.graphql.ParentVisibilityDashboardQuery
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.LessonRepository
import me.greenlight.learn.extensions.toLessonCatalogWithCompletion
import me.greenlight.learn.ui.model.ChildProfileData
import me.greenlight.learn.ui.model.LessonCatalog
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.model.ParentVisibilityHomeItem
import me.greenlight.learn.ui.model.ParentVisibilityHomeItemType
import me.greenlight.learn.ui.model.SubjectItem
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class ParentVisibilityHomeViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val lessonRepository: LessonRepository,
    private val analytics: Analytics
) : MVIViewModel<ParentVisibilityHomeUserAction, ParentVisibilityHomeViewState, ParentVisibilityHomeSideEffect>(
    ParentVisibilityHomeViewState.INITIAL_STATE,
    schedulersProvider
) {

    init {
        // Runs in viewModelScope, so collecting stops when the view model is cleared.
        viewModelScope.launch {
            lessonRepository.getParentVisibilityData()
                .catch { emitError(it) }
                .collect {
                    when (it) {
                        is FetchState.Success -> updateHomeItems(it)
                        is FetchState.Failure -> emitError(it.reason)
                        is FetchState.Loading -> {
                            // Nothing to do while loading
                        }
                    }
                }
        }
    }

    private fun updateHomeItems(response: FetchState.Success<ParentVisibilityDashboardQuery.Data>) {
        // Runs even when learnProfile is null, which leaves an empty latest-challenges section. A
        // null lessonsHome instead keeps the previous subjects and catalog sections untouched.
        updateLatestChallengesState(response.data.learnProfile)
        response.data.lessonsHome?.let {
            updateSubjectsState(it)
            updateLessonCatalogState(it)
        }
    }

    override fun handleUserAction(action: ParentVisibilityHomeUserAction, currentState: ParentVisibilityHomeViewState) {
        when (action) {
            is ParentVisibilityHomeUserAction.ViewScreen -> {
                analytics.logEvent(LearnEvents.LEVEL_UP_PARENT_VISIBILITY_VIEWED.event)
                // Returns early once any section exists, so viewing the screen again neither
                // refetches nor wipes the list. The view event is still logged every time.
                if (currentState.homeItems.isNotEmpty()) return
                // Nothing is seeded or fetched when no child profile is given.
                action.childProfileData?.run {
                    updateChildSummaryState(action.childProfileData)
                    getDashboardData(action.childProfileData, null)
                }
            }
            is ParentVisibilityHomeUserAction.SubjectSelected -> {
                analytics.logEvent(
                    LearnEvents.LEARN_SUBJECT_FILTER_SELECTED.event,
                    mapOf(
                        LearnEventsProperties.SUBJECT_SELECTED.value to action.subjectItem.subject.name
                    )
                )
                action.childProfileData?.run {
                    // The subject's selected flag is not set here. mapSubjects derives it later
                    // from the selectedSubject in the response.
                    getDashboardData(action.childProfileData, action.subjectItem.subject.id)
                }
            }
            is ParentVisibilityHomeUserAction.LessonSelected -> {
                analytics.logEvent(
                    LearnEvents.LEARN_LESSON_SELECTED.event,
                    mapOf(
                        LearnEventsProperties.RECOMMENDATION_SOURCE.value to action.source.eventValue,
                        LearnEventsProperties.LESSON_SUBJECT.value to findSelectedSubjectName(currentState),
                        LearnEventsProperties.LESSON_NAME.value to action.lesson.lesson.title
                    )
                )
                emitSideEffect(ParentVisibilityHomeSideEffect.GoToLessonDetails(action.lesson))
            }
        }
    }

    private fun getDashboardData(
        childProfileData: ChildProfileData,
        subjectId: String?
    ) {
        viewModelScope.launch {
            try {
                lessonRepository.getParentVisibilityData(
                    childId = childProfileData.userId,
                    subjectId = subjectId
                )
            } catch (e: Exception) {
                // Rethrown so coroutine cancellation still propagates instead of surfacing as an
                // error.
                if (e is CancellationException) throw e
                // Only the message is kept; the original exception type and stack trace are
                // dropped.
                emitError(Throwable(e.message))
            }
        }
    }

    private fun updateChildSummaryState(childProfileData: ChildProfileData) {
        // Replaces the whole list with this one item, so later sections are appended after it.
        // Numbers are converted to strings for display.
        updateState {
            copy(
                homeItems = mutableListOf(
                    ParentVisibilityHomeItem.ChildSummaryItem(
                        level = childProfileData.level.toString(),
                        completedLessonCount = childProfileData.completedLessonCount.toString()
                    )
                )
            )
        }
    }

    private fun updateLatestChallengesState(learnProfile: ParentVisibilityDashboardQuery.LearnProfile?) {
        updateState {
            // take runs before the null filter in mapCompletedLessons, so fewer than the cap may
            // show. For example, with 6 completed lessons the first 4 are taken, and if one of
            // them lacks onLessonCompletedEvent only 3 are shown.
            return@updateState copy(
                homeItems = homeItems.toMutableList().replaceHomeItemIfExists(
                    itemType = ParentVisibilityHomeItemType.HOME_ITEM_LATEST_CHALLENGES,
                    newItem = ParentVisibilityHomeItem.LatestChallengesItem(
                        lessons = learnProfile?.completedLessons?.take(MAX_LATEST_CHALLENGES).mapCompletedLessons()
                    )
                )
            )
        }
    }

    private fun updateSubjectsState(lessonsHome: ParentVisibilityDashboardQuery.LessonsHome) {
        updateState {
            copy(
                homeItems = homeItems.toMutableList().replaceHomeItemIfExists(
                    itemType = ParentVisibilityHomeItemType.HOME_ITEM_SUBJECTS,
                    newItem = ParentVisibilityHomeItem.SubjectsItem(
                        subjectList = lessonsHome.mapSubjects()
                    )
                )
            )
        }
    }

    private fun updateLessonCatalogState(lessonsHome: ParentVisibilityDashboardQuery.LessonsHome) {
        updateState {
            copy(
                homeItems = homeItems.toMutableList().replaceHomeItemIfExists(
                    itemType = ParentVisibilityHomeItemType.HOME_ITEM_LESSON_CATALOG,
                    newItem = ParentVisibilityHomeItem.LessonCatalogItem(
                        themeLessons = lessonsHome.themeLessons.mapLessonCatalog()
                    )
                )
            )
        }
    }

    /**
     * Returns an empty string when there is no subjects section or no subject in it is selected.
     */
    private fun findSelectedSubjectName(viewState: ParentVisibilityHomeViewState): String {
        return (
            viewState.homeItems.find { it.itemType == ParentVisibilityHomeItemType.HOME_ITEM_SUBJECTS }
                as? ParentVisibilityHomeItem.SubjectsItem
            )?.subjectList?.find { it.selected }?.subject?.name ?: ""
    }

    // Extension Functions
    private fun List<ParentVisibilityDashboardQuery.CompletedLesson>?.mapCompletedLessons(): List<LessonCatalogWithCompletion> =
        this?.mapNotNull { it.onLessonCompletedEvent?.lessonWithCompletion?.lessonWithCompletion?.toLessonCatalogWithCompletion() } ?: listOf()

    /**
     * Null subject entries are skipped, and a null subjects list gives an empty list. An item is
     * selected when its id matches the response's selectedSubject id.
     */
    private fun ParentVisibilityDashboardQuery.LessonsHome.mapSubjects() =
        subjects?.filterNotNull()?.map {
            SubjectItem(
                subject = it.subject,
                selected = selectedSubject?.id == it.subject.id
            )
        } ?: listOf()

    private fun List<ParentVisibilityDashboardQuery.ThemeLesson>?.mapLessonCatalog() =
        this?.map {
            // Lessons that are null or have no lessonWithCompletion are left out of a theme, and a
            // null lessons list becomes empty. A null themeLessons gives an empty catalog.
            LessonCatalog(
                lessons = it.lessons?.mapNotNull { lesson ->
                    lesson?.lessonWithCompletion
                }?.map { lesson ->
                    lesson.toLessonCatalogWithCompletion()
                } ?: listOf(),
                theme = it.theme
            )
        } ?: listOf()

    // Replaces the item of the given type in place, keeping its position, or appends it
    private fun MutableList<ParentVisibilityHomeItem>.replaceHomeItemIfExists(
        itemType: ParentVisibilityHomeItemType,
        newItem: ParentVisibilityHomeItem
    ): MutableList<ParentVisibilityHomeItem> {
        // The position is read before removal. With [Summary, Subjects, Catalog] and type
        // SUBJECTS, index is 1, Subjects is removed, and the new item goes back in at 1. For a
        // type that is absent, index is -1 and the item is added at the end.
        val index = indexOfFirst { it.itemType == itemType }
        // Removes every item of the type, so duplicates collapse into the single new item at the
        // first one's position.
        removeAll { it.itemType == itemType }
        add(if (index < 0) size else index, newItem)
        return this
    }

    private companion object {
        /**
         * Upper bound on completed lessons taken for the latest-challenges section.
         */
        private const val MAX_LATEST_CHALLENGES = 4
    }
}
