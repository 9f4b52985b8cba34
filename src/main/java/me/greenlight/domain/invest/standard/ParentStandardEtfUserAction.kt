/*
 * Inputs the ETF list view model handles: the screen shown, an ETF picked by its symbol, or the
 * upgrade option tapped.
 */
package me.greenlight.domain.invest.standard

sealed class ParentStandardEtfUserAction {
    object ViewScreen : ParentStandardEtfUserAction()
    data class EtfClicked(val etfSymbol: String) : ParentStandardEtfUserAction()
    object UpgradePlanClicked : ParentStandardEtfUserAction()
}
