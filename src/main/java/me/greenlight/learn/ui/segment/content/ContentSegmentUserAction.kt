package me.greenlight.learn.ui.segment.content

/**
 * View model inputs: ViewScreen carries the segment title; NextClicked carries nothing.
 */
sealed class ContentSegmentUserAction {

    data class ViewScreen(val lessonTitle: String) : ContentSegmentUserAction()
    object NextClicked : ContentSegmentUserAction()
}
