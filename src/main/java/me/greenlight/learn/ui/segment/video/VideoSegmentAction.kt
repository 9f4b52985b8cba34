/*
 * Lists the user and player events the video segment screen can report; only a player error
 * carries data, which is the failure's cause.
 */
package me.greenlight.learn.ui.segment.video

sealed class VideoSegmentAction {

    object ScreenOpened : VideoSegmentAction()

    object VideoViewedEntirely : VideoSegmentAction()

    data class PlayerErrorOccurred(val cause: Throwable) : VideoSegmentAction()

    object PlayerIsReady : VideoSegmentAction()

    object ErrorRefreshClicked : VideoSegmentAction()

    object WatchAgainClicked : VideoSegmentAction()
}
