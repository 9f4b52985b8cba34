/*
 * Actions the company stock search screen can dispatch: a query with its instrument type, a click
 * carrying a search state, and the parameterless objects Noop, Navigated and CompaniesClick.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import me.greenlight.arch.base.BaseAction

sealed class CompanyStockSearchAction : BaseAction() {
    data class SearchQueryAction(
        val searchString: String,
        val instrumentType: String
    ) :
        CompanyStockSearchAction()

    data class SearchClick(val clickState: CompanyStockSearchState) :
        CompanyStockSearchAction()
    object Noop : CompanyStockSearchAction()
    object Navigated : CompanyStockSearchAction()
    object CompaniesClick : CompanyStockSearchAction()
}
