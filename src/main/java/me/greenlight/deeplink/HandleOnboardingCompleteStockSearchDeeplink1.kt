/*
 * Returns a new ParentInvestWelcomeFragment from the parentinvestwelcome package each time this
 * no-argument factory is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeFragment

internal object HandleOnboardingCompleteStockSearchDeeplink1 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ParentInvestWelcomeFragment.newInstance()
  }
}
