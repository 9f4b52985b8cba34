/*
 * Immutable snapshot of one multiple-choice question: its text, correct answer id, options and
 * feedback texts.
 */
package me.greenlight.learn.ui.segment.multiplechoice

import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.SegmentFeedback

data class MultipleChoiceSegmentViewState(
    val questionText: String,
    val correctAnswerId: String,
    val answerList: List<AnswerData>,
    val feedback: SegmentFeedback
)
