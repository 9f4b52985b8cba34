/*
 * Turns each screen state into a UI model. Only SearchQuery.Success has an effect: it pushes the
 * results into the previous model's subject and returns that same instance instead of a copy.
 * Because the when is an expression over a sealed class, adding a state subclass will not compile
 * until this when handles it.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import io.reactivex.functions.BiFunction

class CompanyStockSearchReducer : BiFunction<CompanyStockSearchUiModel, CompanyStockSearchState, CompanyStockSearchUiModel> {

    companion object {
        private val TAG: String = CompanyStockSearchReducer::class.java.simpleName
    }

    override fun apply(previousModel: CompanyStockSearchUiModel, state: CompanyStockSearchState): CompanyStockSearchUiModel {
        return when (state) {
            is CompanyStockSearchState.Navigated -> previousModel
            is CompanyStockSearchState.Noop -> previousModel
            is CompanyStockSearchState.GenericError -> previousModel
            is CompanyStockSearchState.Error -> previousModel
            is CompanyStockSearchState.SearchQuery.Success -> previousModel.apply {
                searchQueryResultList.onNext(CompanyStockSearchDataModel.SearchQueryModel(state.searchResult))
            }
            is CompanyStockSearchState.SearchQuery.Error -> previousModel
            is CompanyStockSearchState.ErrorMessage -> previousModel
            is CompanyStockSearchState.SearchClicked -> previousModel
            is CompanyStockSearchState.CompaniesClicked -> previousModel
        }
    }
}
