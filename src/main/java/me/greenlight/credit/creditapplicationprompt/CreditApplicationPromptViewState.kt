/*
 * Screen states for the credit application prompt: Initial, Loading, Idle content, an apply-button
 * state, and Error.
 */
package me.greenlight.credit.creditapplicationprompt

sealed class CreditApplicationPromptViewState {
    object Initial : CreditApplicationPromptViewState()

    object Loading : CreditApplicationPromptViewState()

    /**
     * Only aprRange is required; each wordings group defaults to an instance whose texts are all
     * null.
     */
    data class Idle(
        val aprRange: String,
        val sectionOneWordings: SectionOneWordings = SectionOneWordings(),
        val sectionTwoWordings: SectionTwoWordings = SectionTwoWordings(),
        val legalWordings: LegalWordings = LegalWordings(),
    ) : CreditApplicationPromptViewState()

    /**
     * A separate state holding only whether the button is enabled, true by default, with no
     * content.
     */
    data class ApplyButtonState(
        val isEnabled: Boolean = true,
    ) : CreditApplicationPromptViewState()

    object Error : CreditApplicationPromptViewState()
}
