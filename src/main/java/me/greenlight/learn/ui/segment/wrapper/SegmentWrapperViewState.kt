/*
 * Holds as one value what a lesson's segment view needs: lesson and user details, XP earned
 * against the total, the segments and the current one, the submit button's text, state and
 * handler, the current step and the answers so far.
 */
package me.greenlight.learn.ui.segment.wrapper

import android.view.View
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.data.graphql.type.LessonSegmentAnswerInput

/**
 * Its fields are all vals, so copy() is how a changed state is made.
 */
data class SegmentWrapperViewState(
    val lessonId: String,
    val userName: String,
    val profileType: String,
    val isParentSampleLesson: Boolean,
    val isFirstTimeUserExperienceLesson: Boolean,
    val earnedXps: Int,
    val totalXps: Int,
    val segmentList: List<Lesson.Segment>,
    val currentSegment: Lesson.Segment?,
    val submitButtonText: String,
    val submitButtonListener: View.OnClickListener?,
    val isSubmitButtonEnabled: Boolean,
    val isSubmitButtonVisible: Boolean,
    val currentStep: Step,
    val answers: List<LessonSegmentAnswerInput>,
    val isQuestAlreadyCompleted: Boolean
)
