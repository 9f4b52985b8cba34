/*
 * Folds each TaxDocumentState into the UI model by pushing document details, document URL and
 * toolbar title results into the model's BehaviorSubjects, then returns that same model.
 */
package me.greenlight.taxdocuments

import io.reactivex.functions.BiFunction

class TaxDocumentReducer : BiFunction<TaxDocumentUiModel, TaxDocumentState, TaxDocumentUiModel> {

  companion object {
    private val TAG = TaxDocumentReducer::class.java.simpleName
  }

  /**
   * The model is never copied: updates reach the screen only as subject emissions, and every other
   * state, including both errors, changes nothing and falls through as Unit.
   */
  override fun apply(previousModel: TaxDocumentUiModel, state: TaxDocumentState): TaxDocumentUiModel {
    when (state) {
      TaxDocumentState.Noop -> Unit
      TaxDocumentState.Navigated -> Unit
      is TaxDocumentState.TaxDocumentsDetails.Success -> {
        // Wraps the whole response so details subscribers receive the latest list, replayed on
        // subscription.
        previousModel.taxDocumentDetails.onNext(TaxDocumentDataModel.TaxDocumentDetails(state.taxDocumentsResponse))
      }
      is TaxDocumentState.TaxDocumentsDetails.Error -> Unit
      is TaxDocumentState.TaxDocumentUrl.Success -> {
        previousModel.documentUrl.onNext(TaxDocumentDataModel.DocumentUrl(state.taxDocumentUrl))
      }
      is TaxDocumentState.TaxDocumentUrl.Error -> Unit
      is TaxDocumentState.TaxDocumentItemClick -> Unit
      is TaxDocumentState.LogTaxDocumentsClicked -> Unit
      is TaxDocumentState.ToolbarTitleSet -> previousModel.toolbarTitleSet.onNext(TaxDocumentDataModel.ToolbarTitleSet(state.title))
      TaxDocumentState.Close -> Unit
    }
    return previousModel
  }

}
