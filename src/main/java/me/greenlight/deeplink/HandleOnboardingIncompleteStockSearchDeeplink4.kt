/*
 * Creates a new ChildInvestWelcomeFragment from the domain child_invest_welcome package per
 * invocation. It needs no arguments and holds no state.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment

internal object HandleOnboardingIncompleteStockSearchDeeplink4 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ChildInvestWelcomeFragment.newInstance()
  }
}
