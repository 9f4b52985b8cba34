/*
 * Factory that creates a MoveMoneyFragment in FUND_PARENT_WALLET_MODE each time it is invoked.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment

internal object ParentSettingsFragmentNavigate14 : () -> MoveMoneyFragment {
    override fun invoke() = MoveMoneyFragment.newInstance(MoveMoneyMode.FUND_PARENT_WALLET_MODE)
}
