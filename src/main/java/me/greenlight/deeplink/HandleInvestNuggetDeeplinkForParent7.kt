/*
 * A stateless factory that builds a new ChildInvestWelcomeFragment from the childinvest.welcome
 * package on every call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment

internal object HandleInvestNuggetDeeplinkForParent7 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ChildInvestWelcomeFragment.newInstance()
  }
}
