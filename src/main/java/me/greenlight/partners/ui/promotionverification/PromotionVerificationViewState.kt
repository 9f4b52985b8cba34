/*
 * Holds the screen's state. Initial is replaced by Content in the view model's init, and Content
 * carries the formatted texts, the typed input, the error flag and at most one pending UI event.
 */
package me.greenlight.partners.ui.promotionverification

import androidx.compose.runtime.Stable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class PromotionVerificationViewState {
    @ExcludeFromGeneratedCoverageReport
    @Stable
    data class Content(
        val subtitle: String,
        val inputTitle: String,
        val inputHint: String,
        val inputValue: String = "",
        val errorLabel: String,
        val showError: Boolean = false,
        val uiEvent: UiEvent? = null,
    ) : PromotionVerificationViewState()

    @ExcludeFromGeneratedCoverageReport
    @Stable
    object Initial : PromotionVerificationViewState()
}
