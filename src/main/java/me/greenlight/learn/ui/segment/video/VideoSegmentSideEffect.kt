/*
 * Defines the one-shot events the video segment view model emits: the segment finished with its
 * end data, or the video was replayed.
 */
package me.greenlight.learn.ui.segment.video

import me.greenlight.learn.ui.model.EndSegmentData

sealed class VideoSegmentSideEffect {

    data class NotifyVideoSegmentFinished(
        val endSegmentData: EndSegmentData
    ) : VideoSegmentSideEffect()

    object NotifyVideoReplayed : VideoSegmentSideEffect()
}
