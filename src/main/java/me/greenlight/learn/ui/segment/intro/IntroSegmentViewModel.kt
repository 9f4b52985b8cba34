/*
 * Drives the lesson intro screen by keeping one IntroSegmentViewState built from three repository
 * flows: regular lessons, the first-time lesson and the parent sample lesson. The three collectors
 * start in init and run for the life of viewModelScope. A ViewScreen action only asks the
 * repository to load the chosen lesson, and the result comes back through the matching flow into
 * an updateIntroSegmentViewState overload. Start, Close and the quest dialog actions then read
 * that state to emit navigation side effects, toggle the dialog and log analytics.
 */
package me.greenlight.learn.ui.segment.intro

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import me.greenlight.learn.data.graphql.LessonQuery
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.SegmentRepository
import me.greenlight.learn.featuretoggle.LearnFeatureToggle
import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.model.LessonStartData
import me.greenlight.learn.ui.model.QuestInfoDialogData
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class IntroSegmentViewModel @Inject constructor(
    private val analytics: Analytics,
    private val segmentRepository: SegmentRepository,
    val learnFeatureToggle: LearnFeatureToggle,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<IntroSegmentUserAction, IntroSegmentViewState, IntroSegmentSideEffect>(
    IntroSegmentViewState(
        true, 0, 0, emptyList(), "", 0, 0, true, null, 0, null, null, ColorTheme(), null, false, null
    ), schedulersProvider
) {

    /**
     * All three collectors write into the same state with no coordination, so whichever flow
     * emitted last decides the fields shown.
     */
    init {
        // Exceptions thrown upstream are wrapped and reported through emitError, while Failure
        // values carry their own reason. Loading passes any cached data with loading true, and
        // Success passes fresh data with loading false.
        viewModelScope.launch {
            segmentRepository
                .getLessons()
                .catch { emitError(Throwable(it)) }
                .collect { fetchState ->
                    when (fetchState) {
                        is FetchState.Failure -> emitError(fetchState.reason)
                        is FetchState.Loading -> updateIntroSegmentViewState(fetchState.currentData, true)
                        is FetchState.Success -> updateIntroSegmentViewState(fetchState.data, false)
                    }
                }
        }
        // The first-time lesson arrives as a nested Lesson fragment, so the Lesson overload is
        // used here, and that overload also sets lessonId.
        viewModelScope.launch {
            segmentRepository.getFirstTimeLesson()
                .catch { error ->
                    emitError(Throwable(error))
                }
                .collect { fetchState ->
                    when (fetchState) {
                        is FetchState.Failure -> emitError(fetchState.reason)
                        is FetchState.Loading -> updateIntroSegmentViewState(fetchState.currentData?.firstTimeLesson?.lesson, true)
                        is FetchState.Success -> updateIntroSegmentViewState(fetchState.data.firstTimeLesson?.lesson, false)
                    }
                }
        }
        // Same handling as the first-time flow, but read from the parentSampleLesson property
        // instead of a getter call.
        viewModelScope.launch {
            segmentRepository.parentSampleLesson
                .catch { error ->
                    emitError(Throwable(error))
                }
                .collect { fetchState ->
                    when (fetchState) {
                        is FetchState.Failure -> emitError(fetchState.reason)
                        is FetchState.Loading -> updateIntroSegmentViewState(fetchState.currentData?.parentSampleLesson?.lesson, true)
                        is FetchState.Success -> updateIntroSegmentViewState(fetchState.data.parentSampleLesson?.lesson, false)
                    }
                }
        }
    }

    override fun handleUserAction(
        action: IntroSegmentUserAction,
        currentState: IntroSegmentViewState
    ) {
        // Each branch reads currentState as passed in by the base class, not a re-read of the
        // latest state.
        when (action) {
            is IntroSegmentUserAction.Close -> closeLesson(
                action.isFirstTimeUserExperienceLesson,
                action.isParentSampleLesson
            )
            is IntroSegmentUserAction.Start -> {
                // The Start side effect is emitted before analytics are logged.
                startLesson(currentState, action)
                // Integer percentage of quest tasks, rounded down: with 3 of 8 tasks done, 3 * 100
                // / 8 gives 37. It is null without quest data and is logged as 0 in that case.
                val progress = currentState.questData?.run {
                    completedTasks * 100 / totalTasks
                }

                analytics.logEvent(
                    LearnEvents.LESSON_STARTED.event,
                    mapOf(
                        LearnEventsProperties.LESSON_NAME.value to currentState.title,
                        LearnEventsProperties.LESSON_STATUS.value to
                            if (currentState.firstTime) LearnEventsValues.FIRST_TIME.value
                            else LearnEventsValues.RETRY.value,
                        LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to action.profileType,
                        LearnEventsProperties.PART_OF_QUEST.value to (currentState.questData != null),
                        LearnEventsProperties.QUEST_NAME.value to currentState.questData?.title,
                        LearnEventsProperties.QUEST_PROGRESS.value to (progress ?: 0)
                    )
                )
            }
            is IntroSegmentUserAction.ViewScreen -> {
                // Logging happens before the load is triggered, once per ViewScreen action.
                analytics.logEvent(
                    LearnEvents.LESSON_INTRO_VIEWED.event
                )
                // The parent sample flag is checked first. Otherwise an empty lessonId picks the
                // first-time lesson, and any other id loads that lesson's segments.
                if (action.isParentSampleLesson) getParentSampleLesson()
                else if (action.lessonId == "") getFirstTimeExperience() else getLessonSegments(action.lessonId)
            }
            // Nothing happens when there is no quest data, so no dialog and no event. Inside the
            // branch, questData is smart-cast to non-null for the dialog data and the quest name.
            IntroSegmentUserAction.QuestInfoClicked -> {
                if (currentState.questData != null) {
                    updateState {
                        copy(
                            questInfoDialogData = QuestInfoDialogData(
                                currentState.lessonId,
                                currentState.questData
                            ),
                            isQuestInfoDialogShown = true
                        )
                    }
                    analytics.logEvent(
                        LearnEvents.QUEST_PROGRESS_VIEWED.event,
                        mapOf(
                            LearnEventsProperties.NAME.value to LearnEventsValues.QUEST_INFO.value,
                            LearnEventsProperties.QUEST_NAME.value to currentState.questData.title,
                            LearnEventsProperties.SOURCE.value to LearnEventsValues.LESSON_INTRO.value
                        )
                    )
                }
            }
            // Only the visibility flag is cleared; questInfoDialogData stays in the state.
            IntroSegmentUserAction.QuestInfoDismissRequested -> {
                updateState { copy(isQuestInfoDialogShown = false) }
            }
        }
    }

    private fun startLesson(
        currentState: IntroSegmentViewState,
        action: IntroSegmentUserAction.Start
    ) {
        // The flag is true whenever the state holds no quest data. This covers a finished quest
        // and a disabled quests toggle, both of which the LessonQuery overload stores as null.
        val isQuest = currentState.questData == null
        // The segment list is sent as a JSON string built by a new Gson instance on each call.
        val lessonStartData = LessonStartData(
            serializedSegmentList = Gson().toJson(currentState.segmentList),
            totalXps = currentState.totalXps,
            lessonId = currentState.lessonId,
            isFirstTimeUserExperienceLesson = action.isFirstTimeUserExperienceLesson,
            isParentSampleLesson = action.isParentSampleLesson,
            userName = action.userName,
            profileType = action.profileType,
            isQuestAlreadyCompleted = isQuest
        )
        val colorData = action.colorThemeData
        emitSideEffect(
            IntroSegmentSideEffect.Start(
                lessonStartData,
                colorData
            )
        )
    }

    /**
     * The branch order sets precedence: if both flags are true, the parent sample route wins over
     * closing the SDK.
     */
    private fun closeLesson(isFirstTimeUserExperienceLesson: Boolean, isParentSampleLesson: Boolean) {
        when {
            isParentSampleLesson -> {
                emitSideEffect(IntroSegmentSideEffect.GoToParentFirstTime)
            }
            isFirstTimeUserExperienceLesson -> {
                emitSideEffect(IntroSegmentSideEffect.CloseLearnSDK)
            }
            else -> {
                emitSideEffect(IntroSegmentSideEffect.GoToHome)
            }
        }
    }

    /**
     * Null data, or data without a lesson, leaves the state untouched, loading flag included.
     * Inside apply, lesson and completion resolve on the receiver, so lesson.lesson is the nested
     * lesson fragment. This overload does not set lessonId; getLessonSegments stores it.
     */
    private fun updateIntroSegmentViewState(
        lessonQueryData: LessonQuery.Data?,
        loading: Boolean
    ) {
        lessonQueryData?.lesson?.apply {
            val quest = lesson.lesson.quests?.firstOrNull()?.quest
            // A quest counts as complete once completedTasks reaches totalTasks. For example, 5 of
            // 5 completes it, and questData is then cleared.
            val isQuestComplete = quest != null && quest.completedTasks >= quest.totalTasks
            // A missing completion means the lesson was never finished. In that case firstTime is
            // true and coins, earned XP and stars fall back to 0.
            updateState {
                copy(
                    loading = loading,
                    coins = completion?.earnedCoins ?: 0,
                    earnedXps = completion?.earnedXps ?: 0,
                    totalXps = lesson.lesson.xps ?: 0,
                    totalCoins = lesson.lesson.coins ?: 0,
                    title = lesson.lesson.intro.title,
                    segmentList = lesson.lesson.segments,
                    thumbnail = lesson.lesson.intro.image,
                    firstTime = completion == null,
                    stars = completion?.stars ?: 0,
                    description = lesson.lesson.intro.description,
                    colorTheme = ColorTheme(
                        lesson.lesson.colorTheme?.background ?: "",
                        lesson.lesson.colorTheme?.accent1 ?: "",
                        lesson.lesson.colorTheme?.accent2 ?: "",
                        lesson.lesson.colorTheme?.text ?: "",
                        lesson.lesson.colorTheme?.textOnAccent ?: ""
                    ),
                    questData = if (isQuestComplete || !learnFeatureToggle.isLearnQuestsEnabled()) {
                        null
                    } else {
                        quest
                    }
                )
            }
        }
    }

    /**
     * The first-time and parent sample lessons are always shown as fresh: earned values are reset
     * to 0 and firstTime is forced true. The first quest is taken without the completion or
     * feature toggle checks applied in the LessonQuery overload.
     */
    private fun updateIntroSegmentViewState(firstTimeLesson: Lesson?, loading: Boolean) {
        firstTimeLesson?.apply {
            updateState {
                copy(
                    loading = loading,
                    lessonId = id,
                    thumbnail = intro.image,
                    totalXps = xps ?: 0,
                    totalCoins = coins ?: 0,
                    segmentList = segments,
                    earnedXps = 0,
                    coins = 0,
                    stars = 0,
                    title = intro.title,
                    description = intro.description,
                    firstTime = true,
                    colorTheme = ColorTheme(
                        colorTheme?.background ?: "",
                        colorTheme?.accent1 ?: "",
                        colorTheme?.accent2 ?: "",
                        colorTheme?.text ?: "",
                        colorTheme?.textOnAccent ?: ""
                    ),
                    questData = quests?.firstOrNull()?.quest
                )
            }
        }
    }

    /**
     * The repository call only triggers loading, and the lesson data reaches the state through the
     * getLessons flow. lessonId is stored only after the call returns without throwing.
     */
    private fun getLessonSegments(lessonId: String) {
        viewModelScope.launch {
            try {
                segmentRepository.getLessonSegments(lessonId)
                updateState {
                    copy(lessonId = lessonId)
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets viewModelScope cancellation keep propagating. Any
                // other exception is reported with only its message kept.
                if (e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }

    /**
     * The result arrives through the parentSampleLesson flow collected in init. Errors are handled
     * as in getLessonSegments.
     */
    private fun getParentSampleLesson() {
        viewModelScope.launch {
            try {
                segmentRepository.getParentSampleLesson()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }

    /**
     * The result arrives through the getFirstTimeLesson flow, which also sets lessonId from the
     * lesson's id.
     */
    private fun getFirstTimeExperience() {
        viewModelScope.launch {
            try {
                segmentRepository.getFirstTimeExperience()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }
}
