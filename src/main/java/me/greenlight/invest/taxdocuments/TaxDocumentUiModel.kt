/*
 * Holds the screen's loading flag and three BehaviorSubjects, one per data-model kind, each
 * replaying its latest value to new subscribers.
 */
package me.greenlight.invest.taxdocuments

import io.reactivex.subjects.BehaviorSubject

data class TaxDocumentUiModel(
    val loading: Boolean = false,
    val taxDocumentDetails: BehaviorSubject<TaxDocumentDataModel.TaxDocumentDetails> = BehaviorSubject.create(),
    val toolbarTitleSet: BehaviorSubject<TaxDocumentDataModel.ToolbarTitleSet> = BehaviorSubject.create(),
    val documentUrl: BehaviorSubject<TaxDocumentDataModel.DocumentUrl> = BehaviorSubject.create()
) {

    /**
     * A getter, so each access builds a new list.
     */
    val modelSubjects get() = listOf(taxDocumentDetails, documentUrl, toolbarTitleSet)

    companion object {
        fun default(): TaxDocumentUiModel = TaxDocumentUiModel()
    }
}
