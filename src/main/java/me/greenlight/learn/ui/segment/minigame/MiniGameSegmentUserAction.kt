/*
 * Inputs to the mini game view model: showing a segment, or the game ending with optional xp.
 */
package me.greenlight.learn.ui.segment.minigame

import me.greenlight.learn.ui.model.MiniGameSegmentData

sealed class MiniGameSegmentUserAction {
    data class ViewScreen(val segmentData: MiniGameSegmentData) : MiniGameSegmentUserAction()
    data class EndGame(val gameIsEnded: Boolean, val xp:Int? = null) : MiniGameSegmentUserAction()
}
