package me.greenlight.learn.ui.segment.minigame

import me.greenlight.learn.ui.model.MiniGameSegmentData

/**
 * url is null until the first ViewScreen, and stays null for a segment without a url.
 */
data class MiniGameSegmentViewState(
    val url: String?,
    val tutorial: Boolean,
    val segmentData: MiniGameSegmentData
)
