package me.greenlight.learn.ui.segment.content

import me.greenlight.learn.ui.model.EndSegmentData

/**
 * Events the view model emits outside the view state; EndSegment carries EndSegmentData.
 */
sealed class ContentSegmentSideEffect {
    data class EndSegment(val endSegmentData: EndSegmentData) : ContentSegmentSideEffect()
}
