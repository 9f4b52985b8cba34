/*
 * Defines the closed set of one-off UI events for the allow-full-access screen: a data-free
 * confirmation, error and success toasts carrying message text, and two navigation requests, one
 * with a user id and one with add-authorized-user data.
 */
package me.greenlight.credit.ui.addauthorizeduser.allowfullaccess

import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class AllowFullAccessEvent : UiEvent() {

    /**
     * An object because it carries no data, so every use is the same instance and compares equal.
     */
    @ExcludeFromGeneratedCoverageReport
    object ConfirmFullAccess : AllowFullAccessEvent()

    @ExcludeFromGeneratedCoverageReport
    data class ShowErrorToast(val message: String) : AllowFullAccessEvent()

    @ExcludeFromGeneratedCoverageReport
    data class ShowSuccessToast(val message: String) : AllowFullAccessEvent()

    @ExcludeFromGeneratedCoverageReport
    data class NavigateToFamilySpending(val userId: Int) : AllowFullAccessEvent()

    @ExcludeFromGeneratedCoverageReport
    data class NavigateToAddAuthorizedUserDetail(
        val addAuthorizedUserData: AddAuthorizedUserData
    ) : AllowFullAccessEvent()
}
