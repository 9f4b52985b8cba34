/*
 * Turns each incoming state into emissions on the previous UI model's subjects rather than
 * building a new model. Success and title states push a wrapped data model, while every other
 * state leaves the model untouched.
 */
package me.greenlight.invest.taxdocuments

import io.reactivex.functions.BiFunction

class TaxDocumentReducer :
    BiFunction<TaxDocumentUiModel,
        TaxDocumentState,
        TaxDocumentUiModel> {
    override fun apply(previousModel: TaxDocumentUiModel, state: TaxDocumentState): TaxDocumentUiModel {
        // The when covers each state subclass, so every state reaching the reducer falls into
        // exactly one branch, even where that branch does nothing.
        when (state) {
            is TaxDocumentState.TaxDocumentsDetails.Success -> {
                previousModel.taxDocumentDetails.onNext(
                    TaxDocumentDataModel.TaxDocumentDetails(state.taxDocumentsResponse))
            }
            is TaxDocumentState.TaxDocumentsDetails.Error -> {
            }
            is TaxDocumentState.TaxDocumentUrl.Success -> {
                previousModel.documentUrl.onNext(TaxDocumentDataModel.DocumentUrl(state.taxDocumentUrl))
            }
            is TaxDocumentState.TaxDocumentUrl.Error -> {
            }
            TaxDocumentState.Navigated -> {
            }
            TaxDocumentState.Noop -> {
            }
            is TaxDocumentState.TaxDocumentItemClick -> {
            }
            TaxDocumentState.LogTaxDocumentsClicked -> {

            }
            is TaxDocumentState.ToolbarTitleSet -> {
                // For example, ToolbarTitleSet("Tax Documents") emits ToolbarTitleSet("Tax
                // Documents") on toolbarTitleSet, and any subscriber of that subject receives it.
                previousModel.toolbarTitleSet.onNext(TaxDocumentDataModel.ToolbarTitleSet(state.title))
            }
            TaxDocumentState.Close -> {
            }
        }
        // The same instance is always returned, so subjects taken from it earlier keep receiving
        // later emissions.
        return previousModel
    }
}
