/*
 * One-off effects for the credit application prompt: showing or hiding a loading toast, or
 * navigating to personal details or to a document.
 */
package me.greenlight.credit.creditapplicationprompt

import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse

sealed class CreditApplicationPromptSideEffect {
    object ShowLoadingToast : CreditApplicationPromptSideEffect()

    object HideLoadingToast : CreditApplicationPromptSideEffect()

    /**
     * Carries the full CreditApplicationResponse to the personal details destination.
     */
    data class NavigateToPersonalDetails(
        val creditApplication: CreditApplicationResponse,
    ) : CreditApplicationPromptSideEffect()

    data class NavigateToDocument(val documentUrl: String, val titleRes: Int) : CreditApplicationPromptSideEffect()
}
