package me.greenlight.learn.ui.segment.minigame

import me.greenlight.learn.ui.model.MiniGameSegmentData

/**
 * url is null until the first ViewScreen, and a segment without a url sets it to an empty string.
 */
data class MiniGameSegmentViewState(
    val url: String?,
    val tutorial: Boolean,
    val segmentData: MiniGameSegmentData
)
