/*
 * Holds the text, button flags, review rows and pending one-off event for the auto-pay review
 * screen, passing the event up to ReviewViewState.
 */
package me.greenlight.credit.ui.autopay.review

import me.greenlight.credit.ui.genericreview.ReviewRowData
import me.greenlight.credit.ui.genericreview.ReviewViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Every field has a default, so AutoPayReviewState() is a blank start with both buttons enabled.
 */
@ExcludeFromGeneratedCoverageReport
data class AutoPayReviewState(
    override val toolbarTitle: String = "",
    override val title: String = "",
    override val subtitle: String = "",
    override val buttonHeaderLabel: String? = null,
    override val primaryButtonText: String = "",
    override val primaryButtonEnabled: Boolean = true,
    override val secondaryButtonEnabled: Boolean = true,
    override val rows: List<ReviewRowData> = emptyList(),
    override val uiEvent: AutoPayReviewEvent? = null,
) : ReviewViewState(uiEvent = uiEvent)
