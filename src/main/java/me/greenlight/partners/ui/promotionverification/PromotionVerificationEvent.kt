/*
 * Events the promotion verification screen emits: show a loading toast with a message, hide it, or
 * go on to the next screen carrying a message.
 */
package me.greenlight.partners.ui.promotionverification

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class PromotionVerificationEvent : UiEvent() {
    @ExcludeFromGeneratedCoverageReport
    object HideLoadingToast : PromotionVerificationEvent()

    @ExcludeFromGeneratedCoverageReport
    data class ShowLoadingToast(val message: String) : PromotionVerificationEvent()

    @ExcludeFromGeneratedCoverageReport
    data class NavigateToYouAreIn(val message: String) : PromotionVerificationEvent()
}
