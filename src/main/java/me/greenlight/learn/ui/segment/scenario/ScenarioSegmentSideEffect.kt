/*
 * Lists the one-time events the scenario view model sends to the fragment: show the answers, show
 * feedback for a chosen option, end the segment, or change the host button text.
 */
package me.greenlight.learn.ui.segment.scenario

import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.model.ScenarioOption
import me.greenlight.learn.ui.segment.wrapper.FeedbackImageType

sealed class ScenarioSegmentSideEffect {
    data class ShowAnswers(val answersList: List<AnswerData>) : ScenarioSegmentSideEffect()
    data class ShowFeedback(val selectedOption: ScenarioOption, val imageType: FeedbackImageType) : ScenarioSegmentSideEffect()
    /**
     * Carries the result that the fragment passes unchanged to the listener's onSegmentEnd.
     */
    data class EndSegment(val endSegmentData: EndSegmentData) : ScenarioSegmentSideEffect()
    data class UpdateButtonText(val buttonText: String) : ScenarioSegmentSideEffect()
}
