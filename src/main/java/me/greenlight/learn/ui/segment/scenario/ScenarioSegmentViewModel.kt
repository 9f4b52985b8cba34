/*
 * Turns scenario screen actions into state updates and one-off side effects. ViewScreen fills the
 * state with scenario text, an answer list and a map from option value to option, which later
 * actions read. Selecting replaces the answer list, Choose emits it, and Submit emits end data and
 * then any matching feedback.
 */
package me.greenlight.learn.ui.segment.scenario

import javax.inject.Inject
import me.greenlight.learn.ui.extensions.selectAnswer
import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.model.ScenarioSegmentData
import me.greenlight.learn.ui.segment.wrapper.FeedbackImageType
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class ScenarioSegmentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
) : MVIViewModel<ScenarioSegmentUserAction, ScenarioSegmentViewState, ScenarioSegmentSideEffect>(
    ScenarioSegmentViewState(
        scenario = emptyList(),
        answerList = emptyList(),
        answersFeedbacks = emptyMap()
    ),
    schedulersProvider
) {
    /**
     * currentState is read at handling time, so Choose and Submit act on whatever the last
     * ViewScreen and selections produced.
     */
    override fun handleUserAction(action: ScenarioSegmentUserAction, currentState: ScenarioSegmentViewState) {
        when (action) {
            is ScenarioSegmentUserAction.ViewScreen -> setSegmentData(action.segmentData)
            is ScenarioSegmentUserAction.AnswerSelected -> selectAnswer(action.answerId, currentState)
            is ScenarioSegmentUserAction.ChooseClicked -> emitSideEffect(ScenarioSegmentSideEffect.ShowAnswers(currentState.answerList))
            is ScenarioSegmentUserAction.SubmitClicked -> endSegment(currentState)
        }
    }

    private fun setSegmentData(segmentData: ScenarioSegmentData) {
        updateState {
            val newAnswerList = segmentData.options.map { scenarioData ->
                AnswerData(
                    answerText = scenarioData.option.text,
                    answerId = scenarioData.option.value
                )
            }
            // Keyed by the same option value used as answerId, so a selection finds its feedback;
            // with duplicate values the last option wins while answerList keeps both.
            val answerFeedbacks = segmentData.options.associateBy { it.option.value }
            copy(
                scenario = segmentData.scenario,
                answerList = newAnswerList,
                answersFeedbacks = answerFeedbacks
            )
        }
        emitSideEffect(ScenarioSegmentSideEffect.UpdateButtonText(segmentData.buttonText))
    }

    private fun endSegment(currentState: ScenarioSegmentViewState) {
        val selection = currentState.answerList.firstOrNull { it.isSelected }?.answerId
        // With nothing selected the id is an empty string, and showFeedback then finds no option
        // and emits nothing.
        val segmentEnd = EndSegmentData(true, selection ?: "")
        emitSideEffect(ScenarioSegmentSideEffect.EndSegment(segmentEnd))
        showFeedback(currentState, selection)
    }

    private fun showFeedback(currentState: ScenarioSegmentViewState, selectedAnswerId: String?) {
        val scenarioOption = currentState.answersFeedbacks[selectedAnswerId]
        scenarioOption?.let {
            // The extension check ignores case: "intro.JSON" gives ANIMATION, while "a.png" and
            // any other ending give IMAGE.
            val feedbackImageType = when {
                it.imageUrl.lowercase().endsWith(".png") -> FeedbackImageType.IMAGE
                it.imageUrl.lowercase().endsWith(".json") -> FeedbackImageType.ANIMATION
                else -> FeedbackImageType.IMAGE
            }
            emitSideEffect(ScenarioSegmentSideEffect.ShowFeedback(it, feedbackImageType))
        }
    }

    private fun selectAnswer(answerId: String, currentState: ScenarioSegmentViewState) {
        // A new list goes to the extension, whose result is ignored, so the state gets a new list
        // reference rather than the one it holds.
        val updatedList = ArrayList(currentState.answerList)
        updatedList.selectAnswer(answerId)
        updateAnswerList(updatedList)
    }

    private fun updateAnswerList(updatedList: List<AnswerData>) {
        updateState {
            copy(answerList = updatedList)
        }
    }
}
