/*
 * Defines the closed set of one-off UI events for the family spending screen, each carrying only
 * the data its handler needs. These cover toasts, list scrolling and navigation. Because the class
 * is sealed, a when over FamilySpendingEvent can list every subtype without an else branch.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class FamilySpendingEvent : UiEvent() {
    @ExcludeFromGeneratedCoverageReport
    data class ShowLoadingToast(val message: String) : FamilySpendingEvent()
    @ExcludeFromGeneratedCoverageReport
    data class ShowErrorToast(val message: String) : FamilySpendingEvent()
    @ExcludeFromGeneratedCoverageReport
    data class ShowSuccessToast(val message: String) : FamilySpendingEvent()
    /**
     * Has no payload, so it is a single shared instance and not a data class.
     */
    @ExcludeFromGeneratedCoverageReport
    object HideLoadingToast : FamilySpendingEvent()

    @ExcludeFromGeneratedCoverageReport
    data class ScrollToPosition(val position: Int) : FamilySpendingEvent()
    @ExcludeFromGeneratedCoverageReport
    data class SmoothScrollToPosition(val position: Int) : FamilySpendingEvent()
    /**
     * Passes the whole parcelable user data along with the account limit, so the destination
     * receives both together.
     */
    @ExcludeFromGeneratedCoverageReport
    data class NavigateToSpendLimitSettings(
        val creditSpendLimitUserData: CreditSpendLimitUserData,
        val creditAccountLimit: Double
    ) : FamilySpendingEvent()

    @ExcludeFromGeneratedCoverageReport
    object NavigateToActivateCard : FamilySpendingEvent()

    @ExcludeFromGeneratedCoverageReport
    object NavigateToFamilyPicker : FamilySpendingEvent()

    /**
     * Unlike the spend-limit navigation, this one and the next pass only the credit user id.
     */
    @ExcludeFromGeneratedCoverageReport
    data class NavigateToTransactionHistory(val creditUserId: Int) : FamilySpendingEvent()

    @ExcludeFromGeneratedCoverageReport
    data class NavigateToSpendingDetailsSettings(val creditUserId: Int) : FamilySpendingEvent()

}
