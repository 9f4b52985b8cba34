/*
 * Navigation events emitted by the list view model, one carrying the chosen ETF symbol.
 */
package me.greenlight.invest.standard

sealed class ParentStandardEtfSideEffect {
    object NavigateToPlanOptions : ParentStandardEtfSideEffect()
    data class NavigateToEtfDetail(val etfSymbol: String) : ParentStandardEtfSideEffect()
}
