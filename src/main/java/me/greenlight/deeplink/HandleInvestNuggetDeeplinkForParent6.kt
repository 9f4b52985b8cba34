/*
 * Returns a new NuggetWebFragment each time it is invoked, acting as a no-argument Fragment
 * factory.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.NuggetWebFragment

internal object HandleInvestNuggetDeeplinkForParent6 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return NuggetWebFragment.newInstance()
  }
}
