/*
 * Maps each tax documents state onto the ui model by side effect. Success states and toolbar title
 * states push a wrapped value into the matching subject of the previous ui model. Error, click,
 * log and navigation states push nothing. Every branch yields the same previousModel instance
 * rather than a new one.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import io.reactivex.functions.BiFunction
import me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsDataModel.DocumentUrl
import me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsDataModel.TaxDocumentDetails
import me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsDataModel.ToolbarTitleSet

class OnboardingTaxDocumentsReducer : BiFunction<OnboardingTaxDocumentsUiModel, OnboardingTaxDocumentsState, OnboardingTaxDocumentsUiModel>{
    override fun apply(
        previousModel: OnboardingTaxDocumentsUiModel,
        state: OnboardingTaxDocumentsState
    ): OnboardingTaxDocumentsUiModel {

        // Observers of the subjects receive the pushed values. The returned object is never
        // replaced.
        when(state){
            is OnboardingTaxDocumentsState.TaxDocumentsDetails -> {
                // For TaxDocumentsDetails.Success, the response is wrapped in TaxDocumentDetails
                // before onNext. An Error sends nothing to taxDocumentDetails.
                when(state){
                    is OnboardingTaxDocumentsState.TaxDocumentsDetails.Success ->
                        previousModel.taxDocumentDetails.onNext(
                            TaxDocumentDetails(state.taxDocumentsResponse)
                        )
                    is OnboardingTaxDocumentsState.TaxDocumentsDetails.Error -> {
                    }
                }
            }

            is OnboardingTaxDocumentsState.TaxDocumentUrl -> {
                // Only a Success emits a DocumentUrl built from state.taxDocumentUrl. An Error
                // emits nothing to documentUrl.
                when(state){
                    is OnboardingTaxDocumentsState.TaxDocumentUrl.Success ->
                        previousModel.documentUrl.onNext(DocumentUrl(state.taxDocumentUrl))
                    is OnboardingTaxDocumentsState.TaxDocumentUrl.Error -> {
                    }
                }
            }

            // Noop returns early. The result matches falling through to the final return.
            OnboardingTaxDocumentsState.Noop->{return previousModel}

            is OnboardingTaxDocumentsState.ToolbarTitleSet -> {
                    // The title from state.title is wrapped in ToolbarTitleSet and pushed to
                    // toolbarTitleSet.
                    previousModel.toolbarTitleSet.onNext(ToolbarTitleSet(state.title))
            }

            is OnboardingTaxDocumentsState.LogTaxDocumentsClicked -> {
            }

            is OnboardingTaxDocumentsState.TaxDocumentItemClick -> {
            }

            OnboardingTaxDocumentsState.Navigated -> {
            }
            else -> Unit
        }

        // All non-Noop states end here with the same previousModel they received.
        return previousModel
    }
}
