/*
 * Defines the one-shot UI events the autopay review screen can emit. Navigation and back-stack
 * commands are stateless objects, while the toast show requests carry their message text.
 */
package me.greenlight.credit.ui.autopay.review

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class AutoPayReviewEvent : UiEvent() {
    object NavigateToCreditHome : AutoPayReviewEvent()
    object NavigateToAutomaticPaymentAuthorizationDisclaimer : AutoPayReviewEvent()
    object ClearBackStack : AutoPayReviewEvent()
    data class ShowErrorToast(val message: String) : AutoPayReviewEvent()
    data class ShowLoadingToast(val message: String) : AutoPayReviewEvent()
    object HideLoadingToast : AutoPayReviewEvent()
}
