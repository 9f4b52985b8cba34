/*
 * Runs a true/false question. ViewScreen loads the question, the feedback and a fixed pair of
 * answers into state. AnswerSelected marks one answer and enables submission. CheckClicked
 * compares the selected answer with correctAnswerId, highlights that answer and emits EndSegment
 * with the matching feedback. The answer list is copied before each change, and the copy is pushed
 * into state.
 */
package me.greenlight.learn.ui.segment.binary

import javax.inject.Inject
import me.greenlight.learn.ui.extensions.highlightAnswer
import me.greenlight.learn.ui.extensions.selectAnswer
import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.BinarySegmentData
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.model.SegmentFeedback
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class BinarySegmentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
) : MVIViewModel<BinarySegmentUserAction, BinarySegmentViewState, BinarySegmentSideEffect>(
    BinarySegmentViewState(
        "",
        "",
        emptyList(),
        SegmentFeedback("", "", "", "", "")
    ),
    schedulersProvider
) {

    /**
     * For a match, these ids must equal the string form of segmentData.correctAnswer. For example,
     * a value that prints as "true" matches the first entry.
     */
    private val defaultAnswers = listOf(
        AnswerData("", "true"),
        AnswerData("", "false")
    )

    override fun handleUserAction(action: BinarySegmentUserAction, currentState: BinarySegmentViewState) {
        when (action) {
            is BinarySegmentUserAction.ViewScreen -> setSegmentData(action.segmentData)
            is BinarySegmentUserAction.AnswerSelected -> selectAnswer(action.answerId, currentState)
            BinarySegmentUserAction.CheckClicked -> endSegment(currentState)
        }
    }

    private fun endSegment(currentState: BinarySegmentViewState) {
        val selectedAnswer = currentState.answerList.find { it.isSelected }
        // If nothing is selected, the right side is null, so the comparison is false and the check
        // counts as incorrect.
        val isAnswerCorrect = currentState.correctAnswerId == selectedAnswer?.answerId
        val (title, body) = if (isAnswerCorrect) {
            currentState.feedback.correctAnswerTitle to currentState.feedback.correctAnswerBody
        } else {
            currentState.feedback.incorrectAnswerTitle to currentState.feedback.incorrectAnswerBody
        }
        // The highlighted list is requested in state before EndSegment is emitted.
        highlightAnswer(selectedAnswer, isAnswerCorrect, currentState)
        emitSideEffect(BinarySegmentSideEffect.EndSegment(
            EndSegmentData(
                success = isAnswerCorrect,
                answerId = selectedAnswer?.answerId ?: "",
                title = title ?: "",
                message = body ?: "",
                imageUrl = currentState.feedback.imageUrl ?: ""
            )
        ))
    }

    private fun highlightAnswer(
        selectedAnswer: AnswerData?,
        isAnswerCorrect: Boolean,
        currentState: BinarySegmentViewState
    ) {
        // A fresh copy is passed to the extension so that currentState.answerList itself is not
        // touched.
        val updatedList = ArrayList(currentState.answerList)
        // With no selection nothing is highlighted, but the unchanged copy is still written to
        // state.
        selectedAnswer?.let { updatedList.highlightAnswer(it, isAnswerCorrect) }
        updateAnswerList(updatedList)
    }

    private fun selectAnswer(
        answerId: String,
        currentState: BinarySegmentViewState
    ) {
        val updatedList = ArrayList(currentState.answerList)
        updatedList.selectAnswer(answerId)
        updateAnswerList(updatedList)

        // This is emitted on every selection, including when an answer is selected again.
        emitSideEffect(BinarySegmentSideEffect.EnableSubmitButton)
    }

    private fun updateAnswerList(updatedList: List<AnswerData>) {
        updateState {
            copy(answerList = updatedList)
        }
    }

    private fun setSegmentData(
        segmentData: BinarySegmentData
    ) {
        updateState {
            copy(
                questionText = segmentData.questionText,
                correctAnswerId = segmentData.correctAnswer.toString(),
                answerList = defaultAnswers,
                feedback = segmentData.feedback
            )
        }
    }

}
