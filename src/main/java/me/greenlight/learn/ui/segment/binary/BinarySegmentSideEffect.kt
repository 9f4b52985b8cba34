/*
 * Effects the view model sends to the fragment: end the segment with its data, or enable the
 * submit button.
 */
package me.greenlight.learn.ui.segment.binary

import me.greenlight.learn.ui.model.EndSegmentData

sealed class BinarySegmentSideEffect {
    data class EndSegment(val endSegmentData: EndSegmentData) : BinarySegmentSideEffect()
    object EnableSubmitButton : BinarySegmentSideEffect()
}
