/*
 * Folds each incoming state into the family list's UI model, but every branch does nothing, so
 * apply returns the same previous model instance whatever state arrives.
 */
package me.greenlight.taxdocuments.familylist

import io.reactivex.functions.BiFunction

class TaxDocumentsFamilyListReducer : BiFunction<TaxDocumentsUiModel, TaxDocumentsFamilyListState, TaxDocumentsUiModel> {

    override fun apply(previousModel: TaxDocumentsUiModel, state: TaxDocumentsFamilyListState): TaxDocumentsUiModel {
        // No state changes the model
        when (state) {
            TaxDocumentsFamilyListState.Noop -> Unit
            TaxDocumentsFamilyListState.Navigated -> Unit
            else -> Unit
        }
        return previousModel
    }

    companion object {
        private const val TAG = "TaxDocumentsFamilyListReducer"
    }
}
