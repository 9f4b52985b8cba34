/*
 * Returns a new InvestForChildAccountMultiSelectFragment from the investprofilesetup.child package
 * each time it is invoked, with no arguments.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment

internal object HandleOpenInvest2 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return InvestForChildAccountMultiSelectFragment.newInstance()
  }
}
