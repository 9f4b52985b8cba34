/*
 * Holds the question, the correct answer id, the current answers and their feedback texts.
 */
package me.greenlight.learn.ui.segment.binary

import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.SegmentFeedback

data class BinarySegmentViewState(
    val questionText: String,
    val correctAnswerId: String,
    val answerList: List<AnswerData>,
    val feedback: SegmentFeedback
)
