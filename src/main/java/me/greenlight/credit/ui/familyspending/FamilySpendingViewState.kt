/*
 * Models the family spending screen as one of three states: loading, a full-screen error, or
 * loaded content holding the primary account holder, other members and dialog flags.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class FamilySpendingViewState : UIEventViewState(uiEvent = null) {
    @ExcludeFromGeneratedCoverageReport
    object Loading : FamilySpendingViewState()

    @ExcludeFromGeneratedCoverageReport
    object FullscreenError : FamilySpendingViewState()

    /**
     * Only this state carries a UI event, overriding the base's null; both dialog flags default to
     * false, so dialogs stay hidden until set.
     */
    @ExcludeFromGeneratedCoverageReport
    data class FamilySpending(
        val primaryAccountHolder: FamilySpendingUser,
        val items: List<FamilySpendingUser>,
        override val uiEvent: FamilySpendingEvent? = null,
        val showLockCardConfirmationDialog: Boolean = false,
        val showAddAuthorizedUserConfirmation: Boolean = false,
        val addAuthorizedUserName: String = ""
    ) : FamilySpendingViewState()
}
