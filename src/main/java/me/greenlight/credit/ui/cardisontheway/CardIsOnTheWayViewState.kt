/*
 * Immutable snapshot of the screen's texts plus at most one pending UI event; empty strings show
 * until init fills them.
 */
package me.greenlight.credit.ui.cardisontheway

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
data class CardIsOnTheWayViewState(
    val title: String = "",
    val actionLabel: String = "",
    val cardArriveSoonTitle: String = "",
    override val uiEvent: UiEvent? = null
) : UIEventViewState(uiEvent)
