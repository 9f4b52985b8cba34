/*
 * Produces a fresh ChildInvestWelcomeFragment from the domain child_invest_welcome package on
 * every call. It takes no input and keeps no state.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment

internal object HandleOnboardingCompleteStockSearchDeeplink4 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ChildInvestWelcomeFragment.newInstance()
  }
}
