/*
 * A no-argument factory that builds a new ParentInvestWelcomeFragment, from the
 * parentinvestwelcome package, whenever it is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeFragment

internal object HandleOnboardingIncompleteStockSearchDeeplink1 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ParentInvestWelcomeFragment.newInstance()
  }
}
