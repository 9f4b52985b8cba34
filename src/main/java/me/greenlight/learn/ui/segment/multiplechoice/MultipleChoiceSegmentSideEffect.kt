/*
 * One-off events from the view model: enabling the host's submit button, or ending the segment
 * with its end data.
 */
package me.greenlight.learn.ui.segment.multiplechoice

import me.greenlight.learn.ui.model.EndSegmentData

sealed class MultipleChoiceSegmentSideEffect {
    object EnableSubmitButton : MultipleChoiceSegmentSideEffect()
    data class EndSegment(val endSegmentData: EndSegmentData) : MultipleChoiceSegmentSideEffect()
}
