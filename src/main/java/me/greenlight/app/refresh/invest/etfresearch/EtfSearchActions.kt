/*
 * Sealed set of actions the ETF search screen can emit, covering no-op, navigation done, query
 * with instrument type, and a click carrying state.
 */
package me.greenlight.app.refresh.invest.etfresearch

import me.greenlight.arch.base.BaseAction

sealed class EtfSearchActions : BaseAction() {
    object Noop : EtfSearchActions()

    object Navigated : EtfSearchActions()

    data class EtfSearchAction(val noop: Noop) : EtfSearchActions()

    data class EtfSearchQueryAction(val searchString: String, val instrumentType: String) : EtfSearchActions()

    data class SearchClick(val clickState: EtfSearchState) : EtfSearchActions()
}
