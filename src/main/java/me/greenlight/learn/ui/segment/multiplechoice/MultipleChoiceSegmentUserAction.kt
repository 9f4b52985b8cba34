/*
 * Inputs the fragment sends to the view model: opening the screen with segment data, picking an
 * answer by id, and tapping check.
 */
package me.greenlight.learn.ui.segment.multiplechoice

import me.greenlight.learn.ui.model.MultipleChoiceSegmentData

sealed class MultipleChoiceSegmentUserAction {
    data class AnswerSelected(val answerId: String) : MultipleChoiceSegmentUserAction()
    object CheckClicked : MultipleChoiceSegmentUserAction()
    data class ViewScreen(val segmentData: MultipleChoiceSegmentData) : MultipleChoiceSegmentUserAction()
}
