/*
 * Lists the inputs the scenario segment screen sends: loaded segment data, a selected answer id,
 * and the choose and submit clicks.
 */
package me.greenlight.learn.ui.segment.scenario

import me.greenlight.learn.ui.model.ScenarioSegmentData

sealed class ScenarioSegmentUserAction {
    data class ViewScreen(val segmentData: ScenarioSegmentData) : ScenarioSegmentUserAction()

    data class AnswerSelected(val answerId: String) : ScenarioSegmentUserAction()
    object ChooseClicked : ScenarioSegmentUserAction()
    object SubmitClicked : ScenarioSegmentUserAction()
}
