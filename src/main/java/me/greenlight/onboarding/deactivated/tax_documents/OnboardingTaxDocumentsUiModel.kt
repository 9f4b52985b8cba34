/*
 * Holds the tax documents screen's UI state: a loading flag plus three BehaviorSubjects, one per
 * data model kind, each replaying its latest value to new subscribers.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import io.reactivex.subjects.BehaviorSubject
import me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsDataModel.DocumentUrl
import me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsDataModel.TaxDocumentDetails
import me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsDataModel.ToolbarTitleSet

/**
 * A data class copy() reuses these subject instances, so copies share streams.
 */
data class OnboardingTaxDocumentsUiModel(
    val loading: Boolean = false,
    val taxDocumentDetails: BehaviorSubject<TaxDocumentDetails> = BehaviorSubject.create(),
    val toolbarTitleSet: BehaviorSubject<ToolbarTitleSet> = BehaviorSubject.create(),
    val documentUrl: BehaviorSubject<DocumentUrl> = BehaviorSubject.create()
) {
    companion object {
        /**
         * Builds a model with loading false and fresh subjects, the same as the constructor's
         * defaults.
         */
        fun default(): OnboardingTaxDocumentsUiModel {
            return OnboardingTaxDocumentsUiModel(
                taxDocumentDetails = BehaviorSubject.create(),
                toolbarTitleSet = BehaviorSubject.create(),
                documentUrl = BehaviorSubject.create()
            )
        }
    }

    /**
     * Returns the model's own subjects in the order details, URL, title; the out projection lets
     * one list hold subjects of different DataModel subtypes.
     */
    fun getModelSubjects(): List<BehaviorSubject<out OnboardingTaxDocumentsDataModel>> {
        return listOf(
            taxDocumentDetails,
            documentUrl,
            toolbarTitleSet
        )
    }
}
