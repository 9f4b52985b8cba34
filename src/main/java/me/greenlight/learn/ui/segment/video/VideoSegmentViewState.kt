/*
 * Models the video segment screen's states as a closed hierarchy: four video states whose url is
 * always non-null and one general error state whose url may be null. Every state also records
 * whether the playback controls are shown.
 */
package me.greenlight.learn.ui.segment.video

sealed class VideoSegmentViewState {
  abstract val url: String?
  abstract val areControlsVisible: Boolean

  /**
   * Throws IllegalStateException with this message when url is null, which among these states only
   * Error.General allows.
   */
  fun requireUrl() = checkNotNull(url) { "Video Url is required but the value is null" }

  sealed class Video : VideoSegmentViewState() {
    data class Initializing(
        override val url: String,
        override val areControlsVisible: Boolean,
    ) : Video()

    data class Ended(
        override val url: String,
        override val areControlsVisible: Boolean,
    ) : Video()

    data class Playing(
        override val url: String,
        override val areControlsVisible: Boolean,
    ) : Video()

    data class Restarted(
        override val url: String,
        override val areControlsVisible: Boolean,
    ) : Video()
  }

  sealed class Error : VideoSegmentViewState() {
    data class General(
        override val url: String?,
        override val areControlsVisible: Boolean,
    ) : Error()
  }
}
