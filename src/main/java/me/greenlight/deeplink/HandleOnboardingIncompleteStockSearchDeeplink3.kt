/*
 * Creates a new ChildInvestWelcomeFragment from the childinvest.welcome package per invocation. It
 * needs no arguments and holds no state.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment

internal object HandleOnboardingIncompleteStockSearchDeeplink3 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ChildInvestWelcomeFragment.newInstance()
  }
}
