/*
 * Stateless factory that returns a fresh UnifiedAutoFundingFragment from newInstance on every
 * call.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment

internal object CreateUnifiedAutoFundingFragment : () -> Fragment {

  override operator fun invoke() =
    UnifiedAutoFundingFragment.newInstance()
}
