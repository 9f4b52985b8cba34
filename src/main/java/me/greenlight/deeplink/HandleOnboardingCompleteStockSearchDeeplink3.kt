/*
 * Produces a fresh ChildInvestWelcomeFragment from the childinvest.welcome package on every call.
 * It takes no input and keeps no state.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment

internal object HandleOnboardingCompleteStockSearchDeeplink3 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ChildInvestWelcomeFragment.newInstance()
  }
}
