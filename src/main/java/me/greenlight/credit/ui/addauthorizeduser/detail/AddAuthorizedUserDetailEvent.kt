/*
 * Defines the closed set of one-off UI events for the authorized-user detail screen: open the
 * spend limit chooser, route to family spending for a user, or show an error toast.
 */
package me.greenlight.credit.ui.addauthorizeduser.detail

import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class AddAuthorizedUserDetailEvent : UiEvent() {
    /**
     * The data may be null, while the account-wide credit limit is always present.
     */
    data class NavigateToSpendLimitChooser(
        val data: AddAuthorizedUserData?,
        val creditAccountLimit: Double
    ) : AddAuthorizedUserDetailEvent()

    data class NavigateToFamilySpendingWithConfirmation(val userId: Int) : AddAuthorizedUserDetailEvent()
    data class ShowErrorToast(val message: String) : AddAuthorizedUserDetailEvent()
}
