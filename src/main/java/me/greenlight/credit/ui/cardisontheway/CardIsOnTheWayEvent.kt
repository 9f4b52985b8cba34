/*
 * Defines the closed set of events the card-is-on-the-way screen emits: going to credit home or
 * family spending, clearing the back stack, or showing a toast.
 */
package me.greenlight.credit.ui.cardisontheway

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class CardIsOnTheWayEvent : UiEvent() {
    object NavigateToCreditHome : CardIsOnTheWayEvent()
    data class NavigateToFamilySpending(val scrollToUserId: Int) : CardIsOnTheWayEvent()
    object ClearBackStack : CardIsOnTheWayEvent()
    data class ShowToast(val message: String) : CardIsOnTheWayEvent()
}
