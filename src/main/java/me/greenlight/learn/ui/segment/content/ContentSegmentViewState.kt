package me.greenlight.learn.ui.segment.content

/**
 * Rendered state: just the lesson title, empty until ViewScreen sets it.
 */
data class ContentSegmentViewState(
    val lessonTitle: String
)
