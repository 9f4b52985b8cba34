/*
 * Defines the results the tax documents screen can receive: an error string, a toolbar title, the
 * fetched documents response, or one document's URL response. Because the class is sealed, a when
 * over it can be exhaustive.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse

sealed class OnboardingTaxDocumentsDataModel {

    data class Error(val error: String) : OnboardingTaxDocumentsDataModel()

    data class ToolbarTitleSet(val title: String) : OnboardingTaxDocumentsDataModel()

    data class TaxDocumentDetails(val taxDocumentDetails: TaxDocumentsResponse) : OnboardingTaxDocumentsDataModel()

    data class DocumentUrl(val documentUrl: TaxDocumentUrlResponse) : OnboardingTaxDocumentsDataModel()
}
