/*
 * Returns a new ParentInvestWelcomeFragment from the domain parent_invest_welcome package each
 * time this no-argument factory is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeFragment

internal object HandleOnboardingCompleteStockSearchDeeplink2 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ParentInvestWelcomeFragment.newInstance()
  }
}
