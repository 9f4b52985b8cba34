/*
 * Runs a lesson as an ordered list of segments. A ViewScreen action decodes the segment list from
 * JSON and stores it with the lesson details in the view state, then loads the first segment.
 * Continue and finish actions move one segment forward, or record the lesson as completed after
 * the last one. Ending a segment plays a sound and adds the segment's XP and answer once. Data
 * from the repository's lesson-completion flow, which `init` collects, is merged with the current
 * state into a single EndLesson side effect.
 */
package me.greenlight.learn.ui.segment.wrapper

import android.view.View
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.greenlight.learn.data.graphql.LessonCompletedMutation
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.data.graphql.type.LessonSegmentAnswerInput
import me.greenlight.learn.data.graphql.type.RecordLessonCompletedInput
import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.SegmentRepository
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.model.LessonStartData
import me.greenlight.learn.ui.model.SegmentTypes
import me.greenlight.learn.ui.view.progress.ActivityType
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

/**
 * The starting state has no lesson, no segments and a step with zero XP at index 0. Every
 * navigation action depends on a ViewScreen action arriving first to fill in the segment list.
 */
class SegmentWrapperViewModel @Inject constructor(
    private val segmentRepository: SegmentRepository,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<
        SegmentWrapperUserAction,
        SegmentWrapperViewState,
        SegmentWrapperSideEffect>(
    SegmentWrapperViewState(
        "",
        "",
        "",
        false,
        false,
        0,
        0,
        emptyList(),
        null,
        "",
        null,
        false,
        true,
        Step(0, ActivityType.NONE, 0),
        emptyList(),
        false
    ),
    schedulersProvider
) {
    init {
        // The flow is collected for the life of viewModelScope. Completion data that arrives at
        // any time during the lesson therefore still turns into an EndLesson side effect.
        viewModelScope.launch {
            segmentRepository.getLessonCompletion()
                .catch { emitError(Throwable(it)) }
                .collect {
                    when (it) {
                        is FetchState.Failure -> {
                            emitError(it.reason)
                        }
                        is FetchState.Loading -> {
                            // Loading can already carry data, so an available result can end the
                            // lesson before Success arrives. A null currentData is ignored further
                            // down.
                            emitLessonCompletionSideEffect(it.currentData)
                        }
                        is FetchState.Success -> {
                            emitLessonCompletionSideEffect(it.data)
                        }
                    }
                }
        }
    }

    /**
     * This holds the last completion result that was turned into a side effect. Because results
     * are compared with equals, a Loading and a Success that carry the same data produce only one
     * EndLesson.
     */
    private var emittedLessonCompletion: LessonCompletedMutation.Data? = null

    private fun emitLessonCompletionSideEffect(data: LessonCompletedMutation.Data?) {
        data?.takeIf { it != emittedLessonCompletion }?.let { data ->
            emittedLessonCompletion = data
            val result = data.recordLessonCompleted
            // take(1) reads the state as it is at this moment and then completes. The lesson id,
            // user and profile details therefore come from that state, while the score figures
            // come from the mutation result.
            state.take(1).subscribe {
                with(result) {
                    val endLessonData = EndLessonData(
                        it.lessonId,
                        successRatio = results.successRatio,
                        stars = results.stars,
                        healthDemerit = results.healthDemerit,
                        earnedXps = results.earnedXps,
                        earnedCoins = results.earnedCoins,
                        isNewHighScore = results.newHighScore,
                        isParentSampleLesson = it.isParentSampleLesson,
                        userName = it.userName,
                        profileType = it.profileType,
                        isQuestAlreadyCompleted = it.isQuestAlreadyCompleted,
                        redemptionRequestId = rewards?.firstOrNull()?.redemptionRequestId
                    )
                    emitSideEffect(SegmentWrapperSideEffect.EndLesson(endLessonData))
                }
            }.addToCompositeDisposable()
        }
    }

    /**
     * An empty list emits nothing and leaves currentSegment null. In that case a later continue
     * records completion immediately, because index -1 equals size - 1.
     */
    private fun emitFirstSegmentSideEffect(segmentList: List<Lesson.Segment>, profileType: String) {
        segmentList.firstOrNull()?.let {
            emitSegmentSideEffect(it, profileType)
            updateState {
                copy(
                    currentSegment = it,
                    currentStep = Step(0, getActivityType(it), 0)
                )
            }
        }
    }

    /**
     * The segment's __typename is checked against each known type. An unknown typename emits
     * nothing, so no segment screen is loaded. Only video segments receive the profile type.
     */
    private fun emitSegmentSideEffect(segment: Lesson.Segment, profileType: String) {
        if (segment.__typename == SegmentTypes.CONTENT_SEGMENT.segmentType) {
            emitSideEffect(SegmentWrapperSideEffect.LoadContentSegment(segment))
        }
        if (segment.__typename == SegmentTypes.BINARY_SEGMENT.segmentType) {
            emitSideEffect(SegmentWrapperSideEffect.LoadBinarySegment(segment))
        }
        if (segment.__typename == SegmentTypes.MULTIPLE_CHOICE_SEGMENT.segmentType) {
            emitSideEffect(SegmentWrapperSideEffect.LoadMultipleChoiceSegment(segment))
        }
        if (segment.__typename == SegmentTypes.VIDEO_SEGMENT.segmentType) {
            emitSideEffect(SegmentWrapperSideEffect.LoadVideoSegment(segment, profileType))
        }
        if (segment.__typename == SegmentTypes.CATEGORY_SEGMENT.segmentType) {
            emitSideEffect(SegmentWrapperSideEffect.LoadCategorySegment(segment))
        }
        if (segment.__typename == SegmentTypes.SCENARIO_SEGMENT.segmentType) {
            emitSideEffect(SegmentWrapperSideEffect.LoadScenarioSegment(segment))
        }
        if (segment.__typename == SegmentTypes.GAME_SEGMENT.segmentType) {
            emitSideEffect(SegmentWrapperSideEffect.LoadGameSegment(segment))
        }
    }

    /**
     * Both a null segment and an unrecognised typename map to NONE.
     */
    private fun getActivityType(segment: Lesson.Segment?): ActivityType {
        return when (segment?.__typename) {
            SegmentTypes.CONTENT_SEGMENT.segmentType -> ActivityType.CONTENT
            SegmentTypes.BINARY_SEGMENT.segmentType -> ActivityType.TRUE_OR_FALSE
            SegmentTypes.MULTIPLE_CHOICE_SEGMENT.segmentType -> ActivityType.MULTIPLE_CHOICE
            SegmentTypes.VIDEO_SEGMENT.segmentType -> ActivityType.VIDEO
            SegmentTypes.CATEGORY_SEGMENT.segmentType -> ActivityType.CATEGORY
            SegmentTypes.SCENARIO_SEGMENT.segmentType -> ActivityType.SCENARIO
            SegmentTypes.GAME_SEGMENT.segmentType -> ActivityType.GAME
            else -> ActivityType.NONE
        }
    }

    override fun handleUserAction(
        action: SegmentWrapperUserAction,
        currentState: SegmentWrapperViewState
    ) {
        when (action) {
            is SegmentWrapperUserAction.ViewScreen -> {
                initializeData(action.startData)
            }
            SegmentWrapperUserAction.ExitRequested -> {
                emitSideEffect(SegmentWrapperSideEffect.ShowCloseLessonAlert)
            }
            is SegmentWrapperUserAction.CloseLessonConfirmed -> {
                closeLesson(
                    currentState.isFirstTimeUserExperienceLesson,
                    currentState.isParentSampleLesson
                )
            }
            is SegmentWrapperUserAction.SegmentEnabledSubmit -> {
                updateSubmitButton(isEnabled = true)
            }
            is SegmentWrapperUserAction.SegmentDisabledSubmit -> {
                updateSubmitButton(isEnabled = false)
            }
            is SegmentWrapperUserAction.SegmentChangedSubmitVisibility -> {
                updateSubmitButton(isVisible = action.isVisible)
            }
            is SegmentWrapperUserAction.SegmentChangedSubmitText -> {
                updateSubmitButton(text = action.text)
            }
            is SegmentWrapperUserAction.SegmentChangedSubmitListener -> {
                updateSubmitButton(listener = action.onClickListener)
            }
            is SegmentWrapperUserAction.ClickedContinue -> {
                // ClickedContinue and FinishSegment both use the same advance-or-complete path.
                goToNextSegmentOrFinish(currentState)
            }
            is SegmentWrapperUserAction.FinishSegment -> {
                goToNextSegmentOrFinish(currentState)
            }
            is SegmentWrapperUserAction.CurrentSegmentEnded -> {
                endCurrentSegment(action.endSegmentData)
            }
            is SegmentWrapperUserAction.CurrentSegmentShowedEndFlyUp -> {
                emitEndSegment(action.endSegmentData)
            }
            is SegmentWrapperUserAction.SegmentShowedFlyUp -> {
                emitSideEffect(
                    SegmentWrapperSideEffect.ShowCustomFlyUp(
                        action.customView,
                        action.cancelable
                    )
                )
            }
        }
    }

    private fun goToNextSegmentOrFinish(currentState: SegmentWrapperViewState) {
        // indexOf relies on equals against the stored current segment. For example, with 4
        // segments, index 3 records completion and index 1 moves on to index 2.
        val index = currentState.segmentList.indexOf(currentState.currentSegment)
        if (index == currentState.segmentList.size - 1) {
            recordLessonCompleted(currentState)
        } else {
            val nextSegment = currentState.segmentList[index + 1]
            // The step keeps its accumulated XP and takes the next segment's type and index. Only
            // the segment and the step change; the lesson's earnedXps stays the same.
            updateState {
                copy(
                    currentSegment = nextSegment,
                    currentStep = Step(
                        currentStep.earnedXps,
                        getActivityType(nextSegment),
                        index + 1
                    )
                )
            }
            // The profile type comes from the snapshot passed in, which was set by initializeData.
            emitSegmentSideEffect(nextSegment, currentState.profileType)
        }
    }

    private fun closeLesson(isFirstTimeUserExperience: Boolean, isParentSample: Boolean) {
        when {
            // The parent-sample check runs first, so a lesson flagged as both parent sample and
            // first-time experience goes to the parent flow.
            isParentSample -> emitSideEffect(SegmentWrapperSideEffect.GoToParentFirstTime)
            isFirstTimeUserExperience -> emitSideEffect(SegmentWrapperSideEffect.CloseLearnSDK)
            else -> emitSideEffect(SegmentWrapperSideEffect.GoToHome)
        }
    }

    private fun endCurrentSegment(endSegmentData: EndSegmentData) {
        // The button is disabled and the sound plays before the duplicate check below. A repeated
        // end event still does both, but adds nothing to the state.
        updateSubmitButton(isEnabled = false)
        when (endSegmentData.success) {
            true -> emitSideEffect(SegmentWrapperSideEffect.SuccessAnswerSound)
            false -> emitSideEffect(SegmentWrapperSideEffect.ErrorAnswerSound)
        }
        updateState {
            // An explicit dynamicXp always wins, even on a wrong answer. Otherwise the segment's
            // xps count only on success. Example: with dynamicXp null and xps 10, success gives 10
            // and failure gives 0; with dynamicXp 5, the result is 5 either way.
            val dynamicXp = endSegmentData.dynamicXp ?: currentSegment?.xps?.takeIf { endSegmentData.success } ?: 0

            // A segment that already has an answer leaves the state unchanged
            val answer = answers.find { it.segmentId == currentSegment?.id }
            // Returning the same state means a segment's XP and answer are counted at most once
            // per segment id.
            answer?.let {
                return@updateState this
            } ?: run {
                // The lesson total and the step total grow by the same amount. A segment without
                // an id is stored under an empty segment id.
                copy(
                    earnedXps = earnedXps + dynamicXp,
                    currentStep = Step(
                        currentStep.earnedXps + dynamicXp,
                        currentStep.type,
                        currentStep.stepIndex
                    ),
                    answers = answers + LessonSegmentAnswerInput(
                        currentSegment?.id ?: "",
                        endSegmentData.answerId
                    )
                )
            }
        }
    }

    /**
     * A null argument keeps the current value, so several actions can each change one property. It
     * also means text and listener cannot be reset to null through this method.
     */
    private fun updateSubmitButton(
        text: String? = null,
        isEnabled: Boolean? = null,
        isVisible: Boolean? = null,
        listener: View.OnClickListener? = null
    ) {
        updateState {
            copy(
                submitButtonText = text ?: submitButtonText,
                isSubmitButtonEnabled = isEnabled ?: isSubmitButtonEnabled,
                isSubmitButtonVisible = isVisible ?: isSubmitButtonVisible,
                submitButtonListener = listener ?: submitButtonListener
            )
        }
    }

    private fun recordLessonCompleted(currentState: SegmentWrapperViewState) {
        // The completion call reads earnedXps and answers from the snapshot passed in. Its return
        // value is not used here; the EndLesson side effect comes only from the flow collected in
        // init.
        viewModelScope.launch {
            try {
                val params = RecordLessonCompletedInput(
                    currentState.lessonId,
                    currentState.earnedXps,
                    Optional.presentIfNotNull(currentState.answers)
                )
                segmentRepository.recordLessonCompleted(params)
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop when the scope is cancelled,
                // instead of reporting a cancellation as an error. Other failures are reported
                // with their message only.
                if (e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }

    private fun initializeData(startData: LessonStartData?) {
        // An anonymous TypeToken keeps the generic element type, so Gson builds Lesson.Segment
        // objects rather than untyped maps.
        val type = object : TypeToken<List<Lesson.Segment>>() {}.type
        // A missing start object or a null JSON string makes fromJson return null, which falls
        // back to an empty list.
        val segmentList =
            Gson().fromJson<List<Lesson.Segment>>(startData?.serializedSegmentList, type)
                ?: emptyList()
        // A missing profile type falls back to an empty string. That empty string is what video
        // segments receive.
        val profileType = startData?.profileType ?: ""
        updateState {
            copy(
                lessonId = startData?.lessonId ?: "",
                userName = startData?.userName ?: "",
                profileType = startData?.profileType ?: "",
                isParentSampleLesson = startData?.isParentSampleLesson ?: false,
                isFirstTimeUserExperienceLesson = startData?.isFirstTimeUserExperienceLesson
                    ?: false,
                totalXps = startData?.totalXps ?: 0,
                segmentList = segmentList,
                isQuestAlreadyCompleted = startData?.isQuestAlreadyCompleted ?: false
            )
        }
        // The first segment is loaded only after the state holds the new list, because
        // goToNextSegmentOrFinish later looks up positions in that stored list.
        emitFirstSegmentSideEffect(segmentList, profileType)
    }

    private fun emitEndSegment(endSegmentData: EndSegmentData) {
        // The extension is compared case-insensitively. For example, "Badge.JSON" gives ANIMATION,
        // while ".png" and any other ending, including none, give IMAGE.
        val type = when {
            endSegmentData.imageUrl.lowercase(Locale.ROOT).endsWith(".png") ->
                FeedbackImageType.IMAGE
            endSegmentData.imageUrl.lowercase(Locale.ROOT).endsWith(".json") ->
                FeedbackImageType.ANIMATION
            else -> FeedbackImageType.IMAGE
        }
        emitSideEffect(
            SegmentWrapperSideEffect.ShowEndSegmentFlyUp(
                endSegmentData = endSegmentData,
                flyUPImageType = type
            )
        )
    }
}
