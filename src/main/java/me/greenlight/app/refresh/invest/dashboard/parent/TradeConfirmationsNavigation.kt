/*
 * Holds no state and takes no input; each invocation returns the fragment that
 * TradeConfirmationsFragment.newInstance builds.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment

internal object TradeConfirmationsNavigation : () -> TradeConfirmationsFragment {
    override fun invoke(): TradeConfirmationsFragment {
        return TradeConfirmationsFragment.newInstance()
    }
}
