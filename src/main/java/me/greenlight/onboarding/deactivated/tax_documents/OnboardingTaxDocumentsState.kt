/*
 * Defines the closed set of states for the tax documents screen. One-off events such as back,
 * navigation, logging and clicks are objects or small data classes carrying the clicked id or
 * document. Loading results for the document list and for a single document's URL are grouped
 * under their own nested sealed classes, with failures wrapping the Throwable.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class OnboardingTaxDocumentsState : BaseState() {
    object BackButtonClicked : OnboardingTaxDocumentsState()

    object Navigated : OnboardingTaxDocumentsState()

    object Noop : OnboardingTaxDocumentsState()

    object LogTaxDocumentsClicked : OnboardingTaxDocumentsState()

    data class FamilyMemberClicked(val familyMemberAccountId: Int) :
        OnboardingTaxDocumentsState()

    data class Error(val t: Throwable) : OnboardingTaxDocumentsState()

    data class ToolbarTitleSet(val title: String): OnboardingTaxDocumentsState()

    sealed class TaxDocumentUrl : OnboardingTaxDocumentsState() {
        data class Error(val t: Throwable) : OnboardingTaxDocumentsState()

        data class Success(val taxDocumentUrl: TaxDocumentUrlResponse) : TaxDocumentUrl()
    }

    sealed class TaxDocumentsDetails : OnboardingTaxDocumentsState() {
        data class Error(val throwble: Throwable) : OnboardingTaxDocumentsState()

        data class Success(val taxDocumentsResponse: TaxDocumentsResponse) : TaxDocumentsDetails()
    }

    /**
     * Carries the chosen entry from a loaded TaxDocumentsResponse.
     */
    data class TaxDocumentItemClick(val document: TaxDocumentsResponse.TaxDocument) :
        OnboardingTaxDocumentsState()

}
