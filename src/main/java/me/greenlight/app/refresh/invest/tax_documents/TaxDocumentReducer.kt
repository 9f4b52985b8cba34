/*
 * Applies screen states by pushing response data into the UI model's subjects instead of building
 * a new model.
 */
package me.greenlight.app.refresh.invest.tax_documents

import me.greenlight.app.util.exhaustive
import io.reactivex.functions.BiFunction

class TaxDocumentReducer : BiFunction<TaxDocumentUiModel, TaxDocumentState, TaxDocumentUiModel> {

    companion object {
        private val TAG = TaxDocumentReducer::class.java.simpleName!!
    }

    /**
     * Always returns previousModel itself, so the subjects the presenter subscribed to keep
     * receiving data. A details Success emits on taxDocumentDetails, and a URL Success emits on
     * documentUrl.
     */
    override fun apply(previousModel: TaxDocumentUiModel, state: TaxDocumentState): TaxDocumentUiModel {
        // Noop, clicks, Navigated and both Error states change nothing, and their throwables are
        // dropped here.
        when (state) {
            TaxDocumentState.Noop,
            is TaxDocumentState.TaxDocumentItemClick,
            TaxDocumentState.Navigated -> {
            }
            is TaxDocumentState.TaxDocumentsDetails.Success -> previousModel.taxDocumentDetails.onNext(TaxDocumentDataModel.TaxDocumentDetails(state.taxDocumentsResponse))
            is TaxDocumentState.TaxDocumentsDetails.Error -> {
            }
            is TaxDocumentState.TaxDocumentUrl.Success -> previousModel.documentUrl.onNext(TaxDocumentDataModel.DocumentUrl(state.taxDocumentUrl))
            is TaxDocumentState.TaxDocumentUrl.Error -> {
            }
        }.exhaustive
        return previousModel
    }
}
