/*
 * Actions the fragment dispatches to the view model: the screen was shown with its segment data,
 * an answer was chosen by id, or check was pressed.
 */
package me.greenlight.learn.ui.segment.binary

import me.greenlight.learn.ui.model.BinarySegmentData

sealed class BinarySegmentUserAction {
    data class ViewScreen(val segmentData: BinarySegmentData) : BinarySegmentUserAction()
    data class AnswerSelected(val answerId: String) : BinarySegmentUserAction()
    object CheckClicked : BinarySegmentUserAction()
}
