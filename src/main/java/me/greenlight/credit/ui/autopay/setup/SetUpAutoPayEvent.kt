/*
 * Defines the one-shot navigation events the auto-pay setup screen emits, one subclass per
 * destination, each carrying the data that destination needs.
 */
package me.greenlight.credit.ui.autopay.setup

import java.math.BigDecimal
import me.greenlight.credit.ui.autopay.review.SelectedAutoPayData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class SetUpAutoPayEvent : UiEvent() {
    data class NavigateToAutoPayReview(val autoPayReviewData: SelectedAutoPayData) : SetUpAutoPayEvent()

    data class NavigateToCustomAmount(
        val maxAmount: Double,
        val amount: BigDecimal? = null
    ) : SetUpAutoPayEvent()

    data class NavigateToSelectFundingSource(
        val fundingSourceId: Int?
    ) : SetUpAutoPayEvent()

    /**
     * Carries no payload, so one shared object instance serves every emission.
     */
    object NavigateToAddFundingSource : SetUpAutoPayEvent()
}
