/*
 * Use-case contract that handles screen actions. Each method takes one action type and returns a
 * Flowable of states for the reducer.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface CompanyStockSearchUseCase : UseCase<CompanyStockSearchAction, CompanyStockSearchState> {
    fun searchQueryResult(action: CompanyStockSearchAction.SearchQueryAction): Flowable<out CompanyStockSearchState>

    fun searchClicked(action: CompanyStockSearchAction.SearchClick): Flowable<out CompanyStockSearchState>

    fun noop(action: CompanyStockSearchAction.Noop): Flowable<out CompanyStockSearchState>

    fun navigated(action: CompanyStockSearchAction.Navigated): Flowable<out CompanyStockSearchState>
}
