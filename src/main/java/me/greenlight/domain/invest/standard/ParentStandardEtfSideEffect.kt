/*
 * Navigation events emitted by the ETF list view model, one of them carrying the chosen symbol.
 */
package me.greenlight.domain.invest.standard

sealed class ParentStandardEtfSideEffect {
    data class NavigateToEtfDetail(val etfSymbol: String) : ParentStandardEtfSideEffect()
    object NavigateToPlanOptions : ParentStandardEtfSideEffect()

}
