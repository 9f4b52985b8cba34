/*
 * Outcomes the mini game screen emits once: finishing with end-of-segment data, or exiting early.
 */
package me.greenlight.learn.ui.segment.minigame

import me.greenlight.learn.ui.model.EndSegmentData

sealed class MiniGameSegmentSideEffect {
    data class EndGame(val endSegmentData: EndSegmentData) : MiniGameSegmentSideEffect()
    object RequestExit : MiniGameSegmentSideEffect()
}
