/*
 * Screen events the view model handles: screen shown, upgrade tapped, or an ETF tapped by symbol.
 */
package me.greenlight.invest.standard

sealed class ParentStandardEtfUserAction {
    object ViewScreen : ParentStandardEtfUserAction()
    object UpgradePlanClicked : ParentStandardEtfUserAction()
    data class EtfClicked(val etfSymbol: String) : ParentStandardEtfUserAction()
}
