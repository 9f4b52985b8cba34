/*
 * Defines the one-off UI events this screen can emit; because the class is sealed, a when over
 * them can cover every case without an else.
 */
package me.greenlight.credit.ui.addauthorizeduser.addsomeonenew

import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class AddSomeoneNewEvent : UiEvent() {
    /**
     * Carries the entered user and the account's credit limit for the spend-limit step.
     */
    @ExcludeFromGeneratedCoverageReport
    data class NavigateToSetSpendLimit(
        val data: AddAuthorizedUserData,
        val creditAccountLimit: Double
    ) : AddSomeoneNewEvent()
}
