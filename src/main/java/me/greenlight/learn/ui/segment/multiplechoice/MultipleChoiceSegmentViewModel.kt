/*
 * Runs one multiple-choice question screen as an MVI view model: each user action arrives in
 * handleUserAction and becomes a state update, a one-off side effect, or both. ViewScreen loads
 * the question, correct answer id, feedback texts and options into state. AnswerSelected marks the
 * chosen answer in a new list and enables the submit button. CheckClicked grades the current
 * selection, highlights it and emits EndSegment with the result. State starts with empty strings
 * and no answers, so the other actions have nothing to work on until ViewScreen has run.
 */
package me.greenlight.learn.ui.segment.multiplechoice

import javax.inject.Inject
import me.greenlight.learn.ui.extensions.highlightAnswer
import me.greenlight.learn.ui.extensions.selectAnswer
import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.model.MultipleChoiceSegmentData
import me.greenlight.learn.ui.model.SegmentFeedback
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class MultipleChoiceSegmentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
) : MVIViewModel<MultipleChoiceSegmentUserAction, MultipleChoiceSegmentViewState, MultipleChoiceSegmentSideEffect>(
    MultipleChoiceSegmentViewState(
        "",
        "",
        emptyList(),
        SegmentFeedback("", "", "", "", "")
    ),
    schedulersProvider
) {
    override fun handleUserAction(
        action: MultipleChoiceSegmentUserAction,
        currentState: MultipleChoiceSegmentViewState
    ) {
        // Each handler reads the state snapshot passed in with the action, not any state written
        // by an earlier step in the same handler.
        when (action) {
            is MultipleChoiceSegmentUserAction.ViewScreen -> {
                setSegmentData(action.segmentData)
            }
            MultipleChoiceSegmentUserAction.CheckClicked -> {
                endSegment(currentState)
            }
            is MultipleChoiceSegmentUserAction.AnswerSelected -> {
                selectAnswer(action.answerId, currentState)
            }
        }
    }

    /**
     * Question, feedback, correct answer and options are replaced in a single copy, so state never
     * holds old and new segment data together.
     */
    private fun setSegmentData(segmentData: MultipleChoiceSegmentData) {
        updateState {
            copy(
                questionText = segmentData.questionText,
                feedback = segmentData.feedback,
                correctAnswerId = segmentData.correctAnswer,
                answerList = segmentData.options.map { option -> AnswerData(option.text, option.value) }
            )
        }
    }

    private fun selectAnswer(answerId: String, currentState: MultipleChoiceSegmentViewState) {
        // Selection runs on a new ArrayList built from the current list, so the list held by the
        // existing state object is not reordered or resized.
        val updatedAnswerList = ArrayList(currentState.answerList).also { list -> list.selectAnswer(answerId) }
        updateAnswerList(updatedAnswerList)
        // The button is enabled after every selection, including picking the same answer again.
        emitSideEffect(MultipleChoiceSegmentSideEffect.EnableSubmitButton)
    }

    private fun updateAnswerList(updatedList: List<AnswerData>) {
        updateState { copy(answerList = updatedList) }
    }

    private fun endSegment(currentState: MultipleChoiceSegmentViewState) {
        val selectedAnswer = currentState.answerList.firstOrNull { it.isSelected }
        // With nothing selected, selectedAnswer is null and the non-null correctAnswerId cannot
        // equal it, so the result is incorrect with an empty answerId; correct id "b" with "a"
        // selected is also false.
        val isAnswerCorrect = currentState.correctAnswerId == selectedAnswer?.answerId

        val (title, feedbackText) = if (isAnswerCorrect) {
            currentState.feedback.correctAnswerTitle to currentState.feedback.correctAnswerBody
        } else {
            currentState.feedback.incorrectAnswerTitle to currentState.feedback.incorrectAnswerBody
        }

        // Highlighting writes new state, but the EndSegment data below is still built from the
        // snapshot passed in.
        highlightAnswer(selectedAnswer, isAnswerCorrect, currentState)

        // A missing feedback title, body or image URL becomes an empty string, so EndSegmentData
        // always gets non-null text.
        val segmentStats = EndSegmentData(
            success = isAnswerCorrect,
            answerId = selectedAnswer?.answerId ?: "",
            title = title ?: "",
            message = feedbackText ?: "",
            imageUrl = currentState.feedback.imageUrl ?: ""
        )

        emitSideEffect(MultipleChoiceSegmentSideEffect.EndSegment(segmentStats))
    }

    private fun highlightAnswer(
        selectedAnswer: AnswerData?,
        isAnswerCorrect: Boolean,
        currentState: MultipleChoiceSegmentViewState
    ) {

        // The list is still copied and written back when nothing is selected, leaving state with
        // an equal list and no highlight.
        val updatedAnswerList = ArrayList(currentState.answerList).also { list ->
            selectedAnswer?.let { answer -> list.highlightAnswer(answer, isAnswerCorrect) }
        }

        updateAnswerList(updatedAnswerList)
    }
}
