/*
 * A stateless factory that returns a new ChildInvestWelcomeFragment, here the one from the domain
 * child_invest_welcome package, on each invocation.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeFragment

internal object HandleInvestNuggetDeeplinkForParent8 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return ChildInvestWelcomeFragment.newInstance()
  }
}
