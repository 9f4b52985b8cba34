/*
 * Turns each search-screen action into a stream of states. Most actions produce one fixed state. A
 * search query goes to the invest repository, and its single result becomes a success state, or an
 * error state if the lookup fails.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.InvestRepository

class CompanyStockSearchUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepository
) : CompanyStockSearchUseCase {
    /**
     * The when is exhaustive over the action types. CompaniesClick is answered inline, without a
     * helper method.
     */
    override fun perform(action: CompanyStockSearchAction): Flowable<out CompanyStockSearchState> = when (action) {
        is CompanyStockSearchAction.Navigated -> navigated(action)
        is CompanyStockSearchAction.Noop -> noop(action)
        is CompanyStockSearchAction.SearchQueryAction -> searchQueryResult(action)
        is CompanyStockSearchAction.SearchClick -> searchClicked(action)
        is CompanyStockSearchAction.CompaniesClick -> Flowable.just(CompanyStockSearchState.CompaniesClicked)
    }

    override fun navigated(action: CompanyStockSearchAction.Navigated): Flowable<out CompanyStockSearchState> {
        return Flowable.just(CompanyStockSearchState.Navigated)
    }

    override fun noop(action: CompanyStockSearchAction.Noop): Flowable<out CompanyStockSearchState> {
        return Flowable.just(CompanyStockSearchState.Noop)
    }

    /**
     * The explicit map type widens Success to the base state, so onErrorReturn can emit Error. A
     * failure then ends the stream with that state instead of an error signal.
     */
    override fun searchQueryResult(action: CompanyStockSearchAction.SearchQueryAction): Flowable<out CompanyStockSearchState> {
        return investRepository.etfSearchQueryResult(action.searchString, action.instrumentType)
            .toFlowable()
            .map<CompanyStockSearchState> { CompanyStockSearchState.SearchQuery.Success(it) }
            .onErrorReturn { t -> CompanyStockSearchState.SearchQuery.Error(t) }
    }

    override fun searchClicked(action: CompanyStockSearchAction.SearchClick): Flowable<out CompanyStockSearchState> {
        // Passes the state carried by the click action through unchanged.
        return Flowable.just(action.clickState)
    }
}
