/*
 * Maps each ETF search state onto the UI model. The two Success states push their data into
 * subjects held by the previous model. Every state, including errors and navigation, returns that
 * same model instance.
 */
package me.greenlight.app.refresh.invest.etfresearch

import io.reactivex.functions.BiFunction

class EtfSearchfragmentReducer : BiFunction<EtfSearchUiModel, EtfSearchState, EtfSearchUiModel> {

    companion object {
    private val TAG = EtfSearchfragmentReducer::class.java.simpleName
  }

  override fun apply(previousModel: EtfSearchUiModel, state: EtfSearchState): EtfSearchUiModel {

    val newModel: EtfSearchUiModel = when (state) {

        EtfSearchState.Navigated -> {
          previousModel
        }
        EtfSearchState.Noop -> {
          previousModel
        }
        is EtfSearchState.EtfSearch.Success -> {
          // Observers of etfSearchResponse receive the wrapped response as a side effect, because
          // the returned model object is not replaced.
          previousModel.etfSearchResponse.onNext(EtfSearchDataModel.EtfSearchModel(state.responseBody))
          previousModel
        }
        is EtfSearchState.EtfSearch.Error -> {
          // Errors emit nothing, so the screen keeps whatever it last showed.
          previousModel
        }
        is EtfSearchState.SearchClicked -> {
          previousModel
        }
        is EtfSearchState.EtfSearchQuery.Success -> {
          // The search results reach the screen only through this subject emission.
          previousModel.searchQueryResultList.onNext(EtfSearchDataModel.EtfSearchQueryModel(state.searchResult))
          previousModel
        }
        is EtfSearchState.EtfSearchQuery.Error -> {
          previousModel
        }
    }
    return newModel
  }

}
