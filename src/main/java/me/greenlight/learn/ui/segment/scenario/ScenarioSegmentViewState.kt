/*
 * Holds scenario lines, displayed answers with their selection flag, and options keyed by answer
 * id for feedback.
 */
package me.greenlight.learn.ui.segment.scenario

import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.ScenarioOption

data class ScenarioSegmentViewState(
    val scenario: List<String>,
    val answerList: List<AnswerData>,
    val answersFeedbacks: Map<String, ScenarioOption>
)
