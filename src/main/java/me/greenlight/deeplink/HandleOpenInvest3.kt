/*
 * Returns a new InvestForChildAccountMultiSelectFragment from the domain investprofilesetup.child
 * package each time it is invoked, with no arguments.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment

internal object HandleOpenInvest3 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return InvestForChildAccountMultiSelectFragment.newInstance()
  }
}
