/*
 * Holds the screen's UI state: a loading flag and two replaying subjects that the reducer pushes
 * data into.
 */
package me.greenlight.app.refresh.invest.tax_documents

import io.reactivex.subjects.BehaviorSubject

data class TaxDocumentUiModel(
        val loading: Boolean = false,
        val taxDocumentDetails: BehaviorSubject<TaxDocumentDataModel.TaxDocumentDetails> = BehaviorSubject.create(),
        val documentUrl: BehaviorSubject<TaxDocumentDataModel.DocumentUrl> = BehaviorSubject.create()
) {
    fun getModelSubjects(): List<BehaviorSubject<out TaxDocumentDataModel>> {
        return listOf(taxDocumentDetails, documentUrl)
    }

    companion object {
        /**
         * Each call builds fresh subjects, so two defaults never share emitted data.
         */
        fun default() = TaxDocumentUiModel()
    }
}
